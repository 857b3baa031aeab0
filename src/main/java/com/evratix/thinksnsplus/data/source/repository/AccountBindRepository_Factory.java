/*
 * Each get() makes a new AccountBindRepository from a ServiceManager fetched from the provider at
 * that moment; create() is the static way to build the factory.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBindRepository_Factory implements Factory<AccountBindRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public AccountBindRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    // A null provider is caught here only when assertions are enabled; otherwise get() fails with
    // a NullPointerException.
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public AccountBindRepository get() {
    return new AccountBindRepository(serviceManagerProvider.get());
  }

  public static Factory<AccountBindRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new AccountBindRepository_Factory(serviceManagerProvider);
  }
}
