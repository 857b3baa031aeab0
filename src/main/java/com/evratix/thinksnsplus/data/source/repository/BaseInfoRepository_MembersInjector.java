/*
 * Writes three field-injected members into a BaseInfoRepository, each taken from its own provider
 * at the moment injectMembers runs. A provider that returns new objects therefore hands a fresh
 * one to every repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseInfoRepository_MembersInjector implements MembersInjector<BaseInfoRepository> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<ConfigSourceFactory> configSourceFactoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * All three providers must be non-null; the asserts check this only when assertions are enabled.
   */
  public BaseInfoRepository_MembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<Application> applicationProvider) {
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    assert configSourceFactoryProvider != null;
    this.configSourceFactoryProvider = configSourceFactoryProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BaseInfoRepository> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<Application> applicationProvider) {
    return new BaseInfoRepository_MembersInjector(userInfoRepositoryProvider, configSourceFactoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BaseInfoRepository instance) {
    // A null target is rejected before any provider is touched, so nothing is half-written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in this order; if a provider throws, the fields after it stay null.
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
    instance.mConfigSourceFactory = configSourceFactoryProvider.get();
    instance.mContext = applicationProvider.get();
  }
}
