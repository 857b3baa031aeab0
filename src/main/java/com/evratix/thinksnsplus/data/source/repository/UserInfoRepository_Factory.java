/*
 * Creates UserInfoRepository objects. Each is constructed from the provider's ServiceManager,
 * which gives it its UserInfoClient and HangYeClient, and is then passed to the members injector
 * to fill the five @Inject fields. Every get() returns a new repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public UserInfoRepository_Factory(
      MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    // Checked only when Java assertions are enabled.
    assert userInfoRepositoryMembersInjector != null;
    this.userInfoRepositoryMembersInjector = userInfoRepositoryMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public UserInfoRepository get() {
    // Field injection follows construction, so the constructor cannot rely on any injected field;
    // injectMembers returns the same object.
    return MembersInjectors.injectMembers(userInfoRepositoryMembersInjector, new UserInfoRepository(serviceManagerProvider.get()));
  }

  public static Factory<UserInfoRepository> create(
      MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new UserInfoRepository_Factory(userInfoRepositoryMembersInjector, serviceManagerProvider);
  }
}
