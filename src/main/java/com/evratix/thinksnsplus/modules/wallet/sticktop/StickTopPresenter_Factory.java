/*
 * Builds a new StickTopPresenter on every get. It takes the view from the view provider, calls the
 * constructor, and then fills the presenter's fields with the members injector. Only the
 * component's DoubleCheck wrapper turns this into a single shared instance.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StickTopPresenter_Factory implements Factory<StickTopPresenter> {
  private final MembersInjector<StickTopPresenter> stickTopPresenterMembersInjector;
  private final Provider<StickTopContract.View> rootViewProvider;

  public StickTopPresenter_Factory(
      MembersInjector<StickTopPresenter> stickTopPresenterMembersInjector,
      Provider<StickTopContract.View> rootViewProvider) {
    assert stickTopPresenterMembersInjector != null;
    this.stickTopPresenterMembersInjector = stickTopPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StickTopPresenter get() {
    // Construction comes first and field injection second, so the repository field is set only
    // after the constructor has finished.
    return MembersInjectors.injectMembers(
        stickTopPresenterMembersInjector, new StickTopPresenter(rootViewProvider.get()));
  }

  public static Factory<StickTopPresenter> create(
      MembersInjector<StickTopPresenter> stickTopPresenterMembersInjector,
      Provider<StickTopContract.View> rootViewProvider) {
    return new StickTopPresenter_Factory(stickTopPresenterMembersInjector, rootViewProvider);
  }
}
