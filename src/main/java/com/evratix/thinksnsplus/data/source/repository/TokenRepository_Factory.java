/*
 * Supplies TokenRepository objects to Dagger. Each get() builds a new repository from the
 * ServiceManager given by the provider; no field injection step is needed.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRepository_Factory implements Factory<TokenRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public TokenRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    // Active only with Java assertions enabled.
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public TokenRepository get() {
    return new TokenRepository(serviceManagerProvider.get());
  }

  public static Factory<TokenRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new TokenRepository_Factory(serviceManagerProvider);
  }
}
