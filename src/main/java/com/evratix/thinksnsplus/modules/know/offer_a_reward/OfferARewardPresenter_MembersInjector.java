/*
 * Fills an OfferARewardPresenter's fields after construction: the base context from the
 * Application provider, then its KnowRepository, and last the base listener setup. Both providers
 * are asserted non-null when the injector is created.
 */
package com.evratix.thinksnsplus.modules.know.offer_a_reward;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferARewardPresenter_MembersInjector implements MembersInjector<OfferARewardPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<KnowRepository> knowRepositoryProvider;

  public OfferARewardPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<KnowRepository> knowRepositoryProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert knowRepositoryProvider != null;
    this.knowRepositoryProvider = knowRepositoryProvider;
  }

  public static MembersInjector<OfferARewardPresenter> create(
      Provider<Application> mContextProvider,
      Provider<KnowRepository> knowRepositoryProvider) {
    return new OfferARewardPresenter_MembersInjector(mContextProvider, knowRepositoryProvider);
  }

  @Override
  public void injectMembers(OfferARewardPresenter instance) {
    // A null instance fails before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // The provider is asked once per injection, and the presenter keeps the repository it got
    // here.
    instance.knowRepository = knowRepositoryProvider.get();
    // Listener setup runs last here, after knowRepository is assigned, so anything it starts can
    // already reach the repository.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
  }
}
