/*
 * Puts ProblemDetailsActivity's presenter in place: create() wraps the presenter provider, and
 * injectMembers() hands the activity and that provider to BaseActivityInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.know.problem_details;

import javax.inject.Provider;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

public final class ProblemDetailsActivity_MembersInjector implements MembersInjector<ProblemDetailsActivity> {
  private final Provider<ProblemDetailsPresenter> presenterProvider;

  public ProblemDetailsActivity_MembersInjector(Provider<ProblemDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProblemDetailsActivity> create(Provider<ProblemDetailsPresenter> presenterProvider) {
    return new ProblemDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProblemDetailsActivity instance) {
    // A null activity fails here with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
