/*
 * Sets mContext on an already constructed UserFollowingsRepository from the Application provider.
 * UserFollowingsRepository_Factory invokes it right after the constructor.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFollowingsRepository_MembersInjector implements MembersInjector<UserFollowingsRepository> {
  private final Provider<Application> applicationProvider;

  public UserFollowingsRepository_MembersInjector(
      Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserFollowingsRepository> create(
      Provider<Application> applicationProvider) {
    return new UserFollowingsRepository_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(UserFollowingsRepository instance) {
    // A null target is rejected with an explicit NullPointerException instead of a bare one from
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection.
    instance.mContext = applicationProvider.get();
  }
}
