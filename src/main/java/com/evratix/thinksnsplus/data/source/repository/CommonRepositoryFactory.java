/*
 * Builds a new CommonRepository on each get() by constructing it with a ServiceManager from the
 * provider, then running the members injector over it. All five injected fields are therefore set
 * before the instance leaves get().
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonRepositoryFactory implements Factory<CommonRepository> {
  private final MembersInjector<CommonRepository> commonRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public CommonRepositoryFactory(
      MembersInjector<CommonRepository> commonRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    assert commonRepositoryMembersInjector != null;
    this.commonRepositoryMembersInjector = commonRepositoryMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public CommonRepository get() {
    // Construction comes first and injection second: the injector writes into an existing object,
    // and returning the constructed object alone would leave its fields null.
    return MembersInjectors.injectMembers(commonRepositoryMembersInjector, new CommonRepository(serviceManagerProvider.get()));
  }

  public static Factory<CommonRepository> create(
      MembersInjector<CommonRepository> commonRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new CommonRepositoryFactory(commonRepositoryMembersInjector, serviceManagerProvider);
  }
}
