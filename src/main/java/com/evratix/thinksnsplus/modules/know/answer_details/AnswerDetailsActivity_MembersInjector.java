/*
 * Injects the presenter into an AnswerDetailsActivity. It holds one presenter provider, rejects a
 * null activity, and then hands the activity and that provider to
 * BaseActivityInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.know.answer_details;

import javax.inject.Provider;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

public final class AnswerDetailsActivity_MembersInjector implements MembersInjector<AnswerDetailsActivity> {
  private final Provider<AnswerDetailsPresenter> presenterProvider;

  public AnswerDetailsActivity_MembersInjector(Provider<AnswerDetailsPresenter> presenterProvider) {
    // The assert runs only when the JVM enables assertions; otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnswerDetailsActivity> create(Provider<AnswerDetailsPresenter> presenterProvider) {
    return new AnswerDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnswerDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
