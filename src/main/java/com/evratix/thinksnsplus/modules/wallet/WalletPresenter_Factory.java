/*
 * Creates a WalletPresenter with the view from its provider and then runs the members injector on
 * it, returning the filled-in instance.
 */
package com.evratix.thinksnsplus.modules.wallet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> walletPresenterMembersInjector;
  private final Provider<WalletContract.View> rootViewProvider;

  public WalletPresenter_Factory(
      MembersInjector<WalletPresenter> walletPresenterMembersInjector,
      Provider<WalletContract.View> rootViewProvider) {
    assert walletPresenterMembersInjector != null;
    this.walletPresenterMembersInjector = walletPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public WalletPresenter get() {
    // Construction comes first and field injection second, so the presenter's constructor sees
    // only the view and injected fields such as mWalletRepository are set afterwards. Each call
    // makes a new presenter unless, as in the wallet component, a DoubleCheck wraps this factory.
    return MembersInjectors.injectMembers(
        walletPresenterMembersInjector, new WalletPresenter(rootViewProvider.get()));
  }

  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> walletPresenterMembersInjector,
      Provider<WalletContract.View> rootViewProvider) {
    return new WalletPresenter_Factory(walletPresenterMembersInjector, rootViewProvider);
  }
}
