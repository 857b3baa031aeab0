/*
 * Fills the fields of an already built RewardPresenter. The application context goes in through
 * the base presenter's injector, and the knowledge repository is set straight on the instance. The
 * base presenter's listener setup runs last, once both fields are in place. Both providers are
 * kept for the injector's life and read again on each injectMembers call.
 */
package com.evratix.thinksnsplus.modules.know.reward;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardPresenter_MembersInjector implements MembersInjector<RewardPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<KnowRepository> knowRepositoryProvider;

  public RewardPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<KnowRepository> knowRepositoryProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert knowRepositoryProvider != null;
    this.knowRepositoryProvider = knowRepositoryProvider;
  }

  public static MembersInjector<RewardPresenter> create(
      Provider<Application> mContextProvider,
      Provider<KnowRepository> knowRepositoryProvider) {
    return new RewardPresenter_MembersInjector(mContextProvider, knowRepositoryProvider);
  }

  @Override
  public void injectMembers(RewardPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // A new get on each call means that whether presenters share one repository depends on that
    // provider's scope.
    instance.mKnowRepository = knowRepositoryProvider.get();
    BasePresenter_MembersInjector.injectSetupListeners(instance);
  }
}
