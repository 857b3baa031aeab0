/*
 * Supplies DynamicRepositoryHolderFactory objects even though the class is named
 * RemoteRepositoryFactory. Each get() builds a new holder from the provider's ServiceManager.
 * Callers that need the remote repositories receive it through
 * Factory<DynamicRepositoryHolderFactory>.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRepositoryFactory implements Factory<DynamicRepositoryHolderFactory> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public RemoteRepositoryFactory(
      Provider<ServiceManager> serviceManagerProvider) {
    // Checked only with Java assertions enabled; a null provider otherwise fails at get().
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public DynamicRepositoryHolderFactory get() {
    return new DynamicRepositoryHolderFactory(serviceManagerProvider.get());
  }

  public static Factory<DynamicRepositoryHolderFactory> create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new RemoteRepositoryFactory(serviceManagerProvider);
  }
}
