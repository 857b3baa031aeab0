/*
 * Dagger factory for UserSource: every get() makes a new UserSource from the Application the
 * provider supplies and returns it once the member injector has processed it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserSource_Factory implements Factory<UserSource> {
  private final MembersInjector<UserSource> userSourceMembersInjector;

  private final Provider<Application> contextProvider;

  public UserSource_Factory(
      MembersInjector<UserSource> userSourceMembersInjector,
      Provider<Application> contextProvider) {
    assert userSourceMembersInjector != null;
    this.userSourceMembersInjector = userSourceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSource get() {
    // The Application is fetched from the provider at each call, and injection runs after the
    // constructor, so fields it sets are absent during construction.
    return MembersInjectors.injectMembers(userSourceMembersInjector, new UserSource(contextProvider.get()));
  }

  public static Factory<UserSource> create(
      MembersInjector<UserSource> userSourceMembersInjector,
      Provider<Application> contextProvider) {
    return new UserSource_Factory(userSourceMembersInjector, contextProvider);
  }
}
