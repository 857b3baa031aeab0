/*
 * Dagger factory that builds a WithdrawalsRepository from the ServiceManager provider and then
 * passes it through the withdrawals members injector. This way both the constructor argument and
 * the injected UserInfoRepository field are set before get() returns, and every call yields a new
 * instance.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawalsRepositoryFactory implements Factory<WithdrawalsRepository> {
  private final MembersInjector<WithdrawalsRepository> withdrawalsRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public WithdrawalsRepositoryFactory(
      MembersInjector<WithdrawalsRepository> withdrawalsRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    assert withdrawalsRepositoryMembersInjector != null;
    this.withdrawalsRepositoryMembersInjector = withdrawalsRepositoryMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public WithdrawalsRepository get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object; without this step mUserInfoRepository would stay null.
    return MembersInjectors.injectMembers(withdrawalsRepositoryMembersInjector, new WithdrawalsRepository(serviceManagerProvider.get()));
  }

  public static Factory<WithdrawalsRepository> create(
      MembersInjector<WithdrawalsRepository> withdrawalsRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new WithdrawalsRepositoryFactory(withdrawalsRepositoryMembersInjector, serviceManagerProvider);
  }
}
