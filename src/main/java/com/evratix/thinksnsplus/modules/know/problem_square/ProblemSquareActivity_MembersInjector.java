/*
 * Gives a ProblemSquareActivity its presenter by passing the held provider to
 * BaseActivityInjector.injectPresenter, after rejecting a null activity with a
 * NullPointerException.
 */
package com.evratix.thinksnsplus.modules.know.problem_square;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemSquareActivity_MembersInjector implements MembersInjector<ProblemSquareActivity> {
  private final Provider<ProblemSquarePresenter> problemSquarePresenterProvider;

  public ProblemSquareActivity_MembersInjector(Provider<ProblemSquarePresenter> problemSquarePresenterProvider) {
    assert problemSquarePresenterProvider != null;
    this.problemSquarePresenterProvider = problemSquarePresenterProvider;
  }

  public static MembersInjector<ProblemSquareActivity> create(Provider<ProblemSquarePresenter> problemSquarePresenterProvider) {
    return new ProblemSquareActivity_MembersInjector(problemSquarePresenterProvider);
  }

  @Override
  public void injectMembers(ProblemSquareActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so when and how often get() is called is
    // decided inside injectPresenter.
    BaseActivityInjector.injectPresenter(instance, problemSquarePresenterProvider);
  }
}
