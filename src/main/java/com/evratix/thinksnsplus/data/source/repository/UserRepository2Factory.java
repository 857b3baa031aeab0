/*
 * Builds UserRepository2 objects. Each get() constructs one from the provider's ServiceManager and
 * then passes it to the members injector, which sets mUserInfoRepository. The injected object is
 * returned, and a new one is made on every call.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserRepository2Factory implements Factory<UserRepository2> {
  private final MembersInjector<UserRepository2> userRepository2MembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public UserRepository2Factory(
      MembersInjector<UserRepository2> userRepository2MembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null arguments are stored
    // as given.
    assert userRepository2MembersInjector != null;
    this.userRepository2MembersInjector = userRepository2MembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public UserRepository2 get() {
    // Construction precedes injection, so mUserInfoRepository is null inside UserRepository2's
    // constructor; injectMembers returns the same instance.
    return MembersInjectors.injectMembers(userRepository2MembersInjector, new UserRepository2(serviceManagerProvider.get()));
  }

  public static Factory<UserRepository2> create(
      MembersInjector<UserRepository2> userRepository2MembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new UserRepository2Factory(userRepository2MembersInjector, serviceManagerProvider);
  }
}
