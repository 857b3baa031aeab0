/*
 * Fills the injected UserInfoRepository field of a WithdrawalsRepository that is already built,
 * using its provider; WithdrawalsRepositoryFactory calls it after construction.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalsRepositoryMembersInjector implements MembersInjector<WithdrawalsRepository> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public WithdrawalsRepositoryMembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<WithdrawalsRepository> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new WithdrawalsRepositoryMembersInjector(userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(WithdrawalsRepository instance) {
    // A null instance fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection; whether instances share one UserInfoRepository
    // depends on that provider's scope.
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
  }
}
