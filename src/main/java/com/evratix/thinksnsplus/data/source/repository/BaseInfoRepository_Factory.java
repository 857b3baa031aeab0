/*
 * Produces a new BaseInfoRepository on each get(). It constructs one with a ServiceManager from
 * the provider, then passes it through the members injector, so mUserInfoRepository,
 * mConfigSourceFactory and mContext are set before it is returned.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BaseInfoRepository_Factory implements Factory<BaseInfoRepository> {
  private final MembersInjector<BaseInfoRepository> baseInfoRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public BaseInfoRepository_Factory(
      MembersInjector<BaseInfoRepository> baseInfoRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    assert baseInfoRepositoryMembersInjector != null;
    this.baseInfoRepositoryMembersInjector = baseInfoRepositoryMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public BaseInfoRepository get() {
    // Construction must come first because the injector writes into an existing object; returning
    // the object without this step would leave its three fields null.
    return MembersInjectors.injectMembers(baseInfoRepositoryMembersInjector, new BaseInfoRepository(serviceManagerProvider.get()));
  }

  public static Factory<BaseInfoRepository> create(
      MembersInjector<BaseInfoRepository> baseInfoRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new BaseInfoRepository_Factory(baseInfoRepositoryMembersInjector, serviceManagerProvider);
  }
}
