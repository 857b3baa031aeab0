/*
 * Builds OfferARewardPresenter instances. get constructs one with the view from rootViewProvider,
 * then runs the members injector on it. Each call yields a new presenter. create is the static
 * entry used by DaggerOfferARewardComponent.
 */
package com.evratix.thinksnsplus.modules.know.offer_a_reward;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OfferARewardPresenter_Factory implements Factory<OfferARewardPresenter> {
  private final MembersInjector<OfferARewardPresenter> offerARewardPresenterMembersInjector;

  private final Provider<OfferARewardContract.View> rootViewProvider;

  public OfferARewardPresenter_Factory(
      MembersInjector<OfferARewardPresenter> offerARewardPresenterMembersInjector,
      Provider<OfferARewardContract.View> rootViewProvider) {
    // These checks are assertions only; when assertions are off, a null is kept.
    assert offerARewardPresenterMembersInjector != null;
    this.offerARewardPresenterMembersInjector = offerARewardPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public OfferARewardPresenter get() {
    // The injector runs on the new presenter, so its context and knowRepository are set before get
    // returns it.
    return MembersInjectors.injectMembers(
        offerARewardPresenterMembersInjector, new OfferARewardPresenter(rootViewProvider.get()));
  }

  public static Factory<OfferARewardPresenter> create(
      MembersInjector<OfferARewardPresenter> offerARewardPresenterMembersInjector,
      Provider<OfferARewardContract.View> rootViewProvider) {
    return new OfferARewardPresenter_Factory(offerARewardPresenterMembersInjector, rootViewProvider);
  }
}
