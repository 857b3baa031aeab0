/*
 * Creates a new SurveyPresenter on every get. It first constructs one with the view from
 * viewProvider, then runs the members injector on it and returns the result.
 */
package com.evratix.thinksnsplus.modules.survey;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SurveyPresenterFactory implements Factory<SurveyPresenter> {
  private final MembersInjector<SurveyPresenter> membersInjector;
  private final Provider<SurveyContract.View> viewProvider;

  public SurveyPresenterFactory(
      MembersInjector<SurveyPresenter> membersInjector, Provider<SurveyContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SurveyPresenter get() {
    // The presenter is constructed before injection, so its constructor never sees the injected
    // fields.
    return MembersInjectors.injectMembers(
            membersInjector, new SurveyPresenter(viewProvider.get()));
  }

  public static Factory<SurveyPresenter> create(
      MembersInjector<SurveyPresenter> membersInjector, Provider<SurveyContract.View> viewProvider) {
    return new SurveyPresenterFactory(membersInjector, viewProvider);
  }
}
