/*
 * Creates ProblemSquarePresenter instances: get() builds one with the view from rootViewProvider,
 * then runs the members injector on it before returning it.
 */
package com.evratix.thinksnsplus.modules.know.problem_square;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProblemSquarePresenter_Factory implements Factory<ProblemSquarePresenter> {
  private final MembersInjector<ProblemSquarePresenter> problemSquarePresenterMembersInjector;

  private final Provider<ProblemSquareContract.View> rootViewProvider;

  public ProblemSquarePresenter_Factory(
      MembersInjector<ProblemSquarePresenter> problemSquarePresenterMembersInjector,
      Provider<ProblemSquareContract.View> rootViewProvider) {
    // These asserts check only with assertions enabled; otherwise a null shows up on the first
    // get().
    assert problemSquarePresenterMembersInjector != null;
    this.problemSquarePresenterMembersInjector = problemSquarePresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ProblemSquarePresenter get() {
    // The constructor runs before field injection, so the presenter's constructor cannot yet see
    // the context or knowRepository. Each call returns a new presenter.
    return MembersInjectors.injectMembers(
        problemSquarePresenterMembersInjector, new ProblemSquarePresenter(rootViewProvider.get()));
  }

  public static Factory<ProblemSquarePresenter> create(
      MembersInjector<ProblemSquarePresenter> problemSquarePresenterMembersInjector,
      Provider<ProblemSquareContract.View> rootViewProvider) {
    return new ProblemSquarePresenter_Factory(problemSquarePresenterMembersInjector, rootViewProvider);
  }
}
