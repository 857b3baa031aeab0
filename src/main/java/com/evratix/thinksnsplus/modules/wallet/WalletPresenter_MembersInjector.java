/*
 * Fills a WalletPresenter's injected fields: the Application and setup step declared by the base
 * presenter, then the wallet repository.
 */
package com.evratix.thinksnsplus.modules.wallet;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.WalletRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletPresenter_MembersInjector implements MembersInjector<WalletPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<WalletRepository> mWalletRepositoryProvider;

  public WalletPresenter_MembersInjector(
      Provider<Application> mContextProvider, Provider<WalletRepository> mWalletRepositoryProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mWalletRepositoryProvider != null;
    this.mWalletRepositoryProvider = mWalletRepositoryProvider;
  }

  public static MembersInjector<WalletPresenter> create(
      Provider<Application> mContextProvider, Provider<WalletRepository> mWalletRepositoryProvider) {
    return new WalletPresenter_MembersInjector(mContextProvider, mWalletRepositoryProvider);
  }

  @Override
  public void injectMembers(WalletPresenter instance) {
    // A null presenter fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base presenter's two steps run before the subclass field is set, so injectSetup runs
    // while mWalletRepository is still unset.
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetup(instance);
    // The provider is asked once per injection; whether that yields a new repository depends on
    // the provider passed in.
    instance.mWalletRepository = mWalletRepositoryProvider.get();
  }
}
