/*
 * Creates a FollowRepository with a ServiceManager, then runs the given members injector on it so
 * its Application field is set before the object is handed out. Every get() makes a fresh
 * instance.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowRepositoryFactory implements Factory<FollowRepository> {
  private final MembersInjector<FollowRepository> followRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public FollowRepositoryFactory(
      MembersInjector<FollowRepository> followRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    assert followRepositoryMembersInjector != null;
    this.followRepositoryMembersInjector = followRepositoryMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public FollowRepository get() {
    // Construction comes first, then injection. If the injector throws, the half-made repository
    // is dropped and never returned.
    return MembersInjectors.injectMembers(followRepositoryMembersInjector, new FollowRepository(serviceManagerProvider.get()));
  }

  public static Factory<FollowRepository> create(
      MembersInjector<FollowRepository> followRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new FollowRepositoryFactory(followRepositoryMembersInjector, serviceManagerProvider);
  }
}
