/*
 * Dagger factory for WalletRepository: each get() asks the ServiceManager provider for its value
 * and constructs a new repository from it. The factory caches nothing and does no field injection,
 * because WalletRepository takes everything through its constructor.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public WalletRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public WalletRepository get() {
    return new WalletRepository(serviceManagerProvider.get());
  }

  public static Factory<WalletRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new WalletRepository_Factory(serviceManagerProvider);
  }
}
