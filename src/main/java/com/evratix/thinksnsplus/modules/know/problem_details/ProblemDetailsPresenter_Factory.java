/*
 * Builds a ProblemDetailsPresenter on each get(): the view from viewProvider goes into the
 * constructor, then the members injector sets the injected fields on that new instance.
 */
package com.evratix.thinksnsplus.modules.know.problem_details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProblemDetailsPresenter_Factory implements Factory<ProblemDetailsPresenter> {
  private final MembersInjector<ProblemDetailsPresenter> membersInjector;

  private final Provider<ProblemDetailsContract.View> viewProvider;

  public ProblemDetailsPresenter_Factory(
      MembersInjector<ProblemDetailsPresenter> membersInjector,
      Provider<ProblemDetailsContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProblemDetailsPresenter get() {
    // Constructor first, fields second, so nothing the injector sets is available inside the
    // presenter's constructor; each call yields a separate presenter.
    return MembersInjectors.injectMembers(membersInjector, new ProblemDetailsPresenter(viewProvider.get()));
  }

  public static Factory<ProblemDetailsPresenter> create(
      MembersInjector<ProblemDetailsPresenter> membersInjector,
      Provider<ProblemDetailsContract.View> viewProvider) {
    return new ProblemDetailsPresenter_Factory(membersInjector, viewProvider);
  }

}
