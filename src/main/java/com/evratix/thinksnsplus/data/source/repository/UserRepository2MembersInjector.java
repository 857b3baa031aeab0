/*
 * Sets mUserInfoRepository on a constructed UserRepository2 from the UserInfoRepository provider.
 * UserRepository2Factory calls it right after the constructor, and a null target is refused.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRepository2MembersInjector implements MembersInjector<UserRepository2> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public UserRepository2MembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<UserRepository2> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new UserRepository2MembersInjector(userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(UserRepository2 instance) {
    // Rejects a null target with an explicit NullPointerException message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so sharing depends on how UserInfoRepository is
    // bound.
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
  }
}
