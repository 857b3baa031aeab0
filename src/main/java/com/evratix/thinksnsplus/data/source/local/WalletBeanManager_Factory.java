/*
 * Dagger factory for WalletBeanManager: each get() calls the constructor with the Application from
 * the provider and returns the result directly, with no member-injection step, so every call gives
 * a new instance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletBeanManager_Factory implements Factory<WalletBeanManager> {
  private final Provider<Application> contextProvider;

  public WalletBeanManager_Factory(Provider<Application> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletBeanManager get() {
    return new WalletBeanManager(contextProvider.get());
  }

  public static Factory<WalletBeanManager> create(Provider<Application> contextProvider) {
    return new WalletBeanManager_Factory(contextProvider);
  }
}
