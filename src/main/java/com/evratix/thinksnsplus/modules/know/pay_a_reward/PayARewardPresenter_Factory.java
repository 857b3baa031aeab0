/*
 * Creates pay-a-reward presenters. Each get() builds a new presenter from a fresh view taken from
 * the view provider. It then runs the members injector on that presenter before returning it, so
 * callers never receive a presenter whose fields are still unset.
 */
package com.evratix.thinksnsplus.modules.know.pay_a_reward;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayARewardPresenter_Factory implements Factory<PayARewardPresenter> {
  private final MembersInjector<PayARewardPresenter> payARewardPresenterMembersInjector;

  private final Provider<PayARewardContract.View> rootViewProvider;

  public PayARewardPresenter_Factory(
      MembersInjector<PayARewardPresenter> payARewardPresenterMembersInjector,
      Provider<PayARewardContract.View> rootViewProvider) {
    assert payARewardPresenterMembersInjector != null;
    this.payARewardPresenterMembersInjector = payARewardPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PayARewardPresenter get() {
    // Constructor injection comes first and field injection second. injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        payARewardPresenterMembersInjector, new PayARewardPresenter(rootViewProvider.get()));
  }

  public static Factory<PayARewardPresenter> create(
      MembersInjector<PayARewardPresenter> payARewardPresenterMembersInjector,
      Provider<PayARewardContract.View> rootViewProvider) {
    return new PayARewardPresenter_Factory(payARewardPresenterMembersInjector, rootViewProvider);
  }
}
