/*
 * Builds UserRepository objects in two steps: get() constructs one from the ServiceManager its
 * provider supplies, then passes it to the UserRepository members injector, which fills the
 * injected fields before the object is returned. Each get() call makes a new instance, and the
 * factory keeps no built object.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final MembersInjector<UserRepository> userRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public UserRepository_Factory(
      MembersInjector<UserRepository> userRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    assert userRepositoryMembersInjector != null;
    this.userRepositoryMembersInjector = userRepositoryMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public UserRepository get() {
    // Constructor injection runs first and field injection second, so the repository's injected
    // fields are still unset while its constructor runs.
    return MembersInjectors.injectMembers(userRepositoryMembersInjector, new UserRepository(serviceManagerProvider.get()));
  }

  public static Factory<UserRepository> create(
      MembersInjector<UserRepository> userRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new UserRepository_Factory(userRepositoryMembersInjector, serviceManagerProvider);
  }
}
