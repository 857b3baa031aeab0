/*
 * Creates RewardPresenter instances: get() builds one with the view from rootViewProvider, then
 * runs the members injector on it and returns it.
 */
package com.evratix.thinksnsplus.modules.know.reward;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RewardPresenter_Factory implements Factory<RewardPresenter> {
  private final MembersInjector<RewardPresenter> rewardPresenterMembersInjector;

  private final Provider<RewardContract.View> rootViewProvider;

  public RewardPresenter_Factory(
      MembersInjector<RewardPresenter> rewardPresenterMembersInjector,
      Provider<RewardContract.View> rootViewProvider) {
    assert rewardPresenterMembersInjector != null;
    this.rewardPresenterMembersInjector = rewardPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RewardPresenter get() {
    // Constructor first, field injection second; every call returns a new presenter.
    return MembersInjectors.injectMembers(
        rewardPresenterMembersInjector, new RewardPresenter(rootViewProvider.get()));
  }

  public static Factory<RewardPresenter> create(
      MembersInjector<RewardPresenter> rewardPresenterMembersInjector,
      Provider<RewardContract.View> rootViewProvider) {
    return new RewardPresenter_Factory(rewardPresenterMembersInjector, rootViewProvider);
  }
}
