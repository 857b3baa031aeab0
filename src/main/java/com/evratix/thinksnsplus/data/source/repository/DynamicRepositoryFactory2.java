/*
 * Builds a BaseDynamicRepository in two steps. The constructor receives a ServiceManager from its
 * provider, then the given members injector fills the remaining fields before the instance is
 * returned. Each get() yields a new instance.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicRepositoryFactory2 implements Factory<BaseDynamicRepository> {
  private final MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public DynamicRepositoryFactory2(
      MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    assert baseDynamicRepositoryMembersInjector != null;
    this.baseDynamicRepositoryMembersInjector = baseDynamicRepositoryMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public BaseDynamicRepository get() {
    // The order matters: the constructor runs first with only the ServiceManager, and the injected
    // fields are set afterwards. The constructor therefore cannot rely on any of them.
    return MembersInjectors.injectMembers(baseDynamicRepositoryMembersInjector, new BaseDynamicRepository(serviceManagerProvider.get()));
  }

  public static Factory<BaseDynamicRepository> create(
      MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new DynamicRepositoryFactory2(baseDynamicRepositoryMembersInjector, serviceManagerProvider);
  }
}
