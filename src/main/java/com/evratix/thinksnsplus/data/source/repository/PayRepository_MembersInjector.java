/*
 * Fills the one injected field of an existing PayRepository. injectMembers sets
 * mUserInfoRepository from the UserInfoRepository provider, and is meant to run after the
 * constructor, as PayRepository_Factory does.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayRepository_MembersInjector implements MembersInjector<PayRepository> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public PayRepository_MembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<PayRepository> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new PayRepository_MembersInjector(userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(PayRepository instance) {
    // A null instance is rejected with an explicit NullPointerException instead of failing on the
    // field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection; whether two repositories share one
    // UserInfoRepository depends on how that provider is bound.
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
  }
}
