/*
 * Dagger factory for UserLocalSource: get() builds a new instance around the provided Application,
 * passes it to the member injector, and returns that injected instance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserLocalSourceFactory implements Factory<UserLocalSource> {
  private final MembersInjector<UserLocalSource> userLocalSourceMembersInjector;

  private final Provider<Application> contextProvider;

  public UserLocalSourceFactory(
      MembersInjector<UserLocalSource> userLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    // Checked only with assertions on; otherwise a null injector or provider first fails inside
    // get().
    assert userLocalSourceMembersInjector != null;
    this.userLocalSourceMembersInjector = userLocalSourceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserLocalSource get() {
    return MembersInjectors.injectMembers(userLocalSourceMembersInjector, new UserLocalSource(contextProvider.get()));
  }

  /**
   * Static creator used in place of the constructor, with the same effect as calling it directly.
   */
  public static Factory<UserLocalSource> create(
      MembersInjector<UserLocalSource> userLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    return new UserLocalSourceFactory(userLocalSourceMembersInjector, contextProvider);
  }
}
