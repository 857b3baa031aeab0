/*
 * Builds UserFollowingsRepository in two stages. The constructor receives the provider's
 * ServiceManager and keeps its UserInfoClient. The members injector then sets the injected
 * mContext field. Every get() call yields a new, fully injected object; nothing is cached here.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserFollowingsRepository_Factory implements Factory<UserFollowingsRepository> {
  private final MembersInjector<UserFollowingsRepository> userFollowingsRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public UserFollowingsRepository_Factory(
      MembersInjector<UserFollowingsRepository> userFollowingsRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    // Both null checks exist only when Java assertions are enabled; otherwise bad arguments reach
    // get().
    assert userFollowingsRepositoryMembersInjector != null;
    this.userFollowingsRepositoryMembersInjector = userFollowingsRepositoryMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public UserFollowingsRepository get() {
    // The constructor runs before injection, so mContext is null during construction;
    // injectMembers returns the injected instance.
    return MembersInjectors.injectMembers(userFollowingsRepositoryMembersInjector, new UserFollowingsRepository(serviceManagerProvider.get()));
  }

  public static Factory<UserFollowingsRepository> create(
      MembersInjector<UserFollowingsRepository> userFollowingsRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new UserFollowingsRepository_Factory(userFollowingsRepositoryMembersInjector, serviceManagerProvider);
  }
}
