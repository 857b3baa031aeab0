/*
 * Builds PayRepository in two steps. It constructs the object with a ServiceManager from the
 * provider, then hands it to the members injector, which fills the @Inject field
 * mUserInfoRepository. Each get() yields a new, fully injected repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayRepository_Factory implements Factory<PayRepository> {
  private final MembersInjector<PayRepository> payRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public PayRepository_Factory(
      MembersInjector<PayRepository> payRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    // Both asserts apply only when Java assertions are on; a null argument otherwise surfaces on
    // the first get().
    assert payRepositoryMembersInjector != null;
    this.payRepositoryMembersInjector = payRepositoryMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public PayRepository get() {
    // The order matters: the constructor runs before field injection, so PayRepository's
    // constructor sees mUserInfoRepository as null. MembersInjectors.injectMembers returns the
    // same instance it injected.
    return MembersInjectors.injectMembers(payRepositoryMembersInjector, new PayRepository(serviceManagerProvider.get()));
  }

  public static Factory<PayRepository> create(
      MembersInjector<PayRepository> payRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new PayRepository_Factory(payRepositoryMembersInjector, serviceManagerProvider);
  }
}
