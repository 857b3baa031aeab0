/*
 * Fills a ProblemSquarePresenter's fields after construction. The application goes through the
 * BasePresenter helper, knowRepository is resolved directly with get(), and the base listener
 * setup runs last.
 */
package com.evratix.thinksnsplus.modules.know.problem_square;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemSquarePresenter_MembersInjector implements MembersInjector<ProblemSquarePresenter> {
  /**
   * Passed on as a provider to injectMContext, which resolves it there; knowRepositoryProvider, by
   * contrast, is resolved in this class.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<KnowRepository> knowRepositoryProvider;

  public ProblemSquarePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<KnowRepository> knowRepositoryProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert knowRepositoryProvider != null;
    this.knowRepositoryProvider = knowRepositoryProvider;
  }

  public static MembersInjector<ProblemSquarePresenter> create(
      Provider<Application> mContextProvider,
      Provider<KnowRepository> knowRepositoryProvider) {
    return new ProblemSquarePresenter_MembersInjector(mContextProvider, knowRepositoryProvider);
  }

  @Override
  public void injectMembers(ProblemSquarePresenter instance) {
    // Rejects null before any helper runs, so no helper ever receives a null presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Resolved with one get() per injection, so whether presenters share a repository depends on
    // the bound provider.
    instance.knowRepository = knowRepositoryProvider.get();
    // Runs after both fields are assigned; moving it up would run it before knowRepository is set.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
  }
}
