/*
 * Gives a SurveyActivity its presenter by passing the activity and the presenter provider to
 * BaseActivityInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.survey;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyActivityMembersInjector implements MembersInjector<SurveyActivity> {
  private final Provider<SurveyPresenter> presenterProvider;

  public SurveyActivityMembersInjector(Provider<SurveyPresenter> presenterProvider) {
    // Only checked when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SurveyActivity> create(Provider<SurveyPresenter> presenterProvider) {
    return new SurveyActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SurveyActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SurveyActivity instance) {
    // A null activity raises NullPointerException before the presenter provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.evratix.common.base.BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
