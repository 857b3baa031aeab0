/*
 * Sets five fields of an existing UserInfoRepository from five providers: the config and
 * application source factories, a UserRepository, the Application and a
 * DynamicRepositoryHolderFactory. The constructor and create only store the providers. Nothing is
 * fetched until injectMembers runs, which reads each provider once per instance. Every write is
 * direct field access, so UserInfoRepository's fields must stay visible to this package for the
 * code to compile.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicRepositoryFactory implements MembersInjector<UserInfoRepository> {
  private final Provider<ConfigSourceFactory> configSourceFactoryProvider;

  private final Provider<ApplicationFactory> applicationFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider;

  public DynamicRepositoryFactory(
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<ApplicationFactory> applicationFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider) {
    // These asserts check only when the VM has assertions enabled. Otherwise a null provider is
    // kept as is and shows up as a NullPointerException at the first injection.
    assert configSourceFactoryProvider != null;
    this.configSourceFactoryProvider = configSourceFactoryProvider;
    assert applicationFactoryProvider != null;
    this.applicationFactoryProvider = applicationFactoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dynamicRepositoryHolderFactoryProvider != null;
    this.dynamicRepositoryHolderFactoryProvider = dynamicRepositoryHolderFactoryProvider;
  }

  public static MembersInjector<UserInfoRepository> create(
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<ApplicationFactory> applicationFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider) {
    return new DynamicRepositoryFactory(configSourceFactoryProvider, applicationFactoryProvider, userRepositoryProvider, applicationProvider, dynamicRepositoryHolderFactoryProvider);
  }

  @Override
  public void injectMembers(UserInfoRepository instance) {
    // A null instance is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order. If a provider throws, the fields before it are already set
    // and the later ones stay untouched, leaving a half-filled instance.
    instance.mConfigSourceFactory = configSourceFactoryProvider.get();
    instance.mApplicationFactory = applicationFactoryProvider.get();
    instance.mUserRepository = userRepositoryProvider.get();
    instance.mContext = applicationProvider.get();
    instance.mDynamicRepositoryHolderFactory = dynamicRepositoryHolderFactoryProvider.get();
  }
}
