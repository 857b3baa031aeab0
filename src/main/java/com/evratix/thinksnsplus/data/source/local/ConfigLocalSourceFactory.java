/*
 * Lets the injector produce ConfigLocalSource objects: each get() makes a fresh instance from the
 * provided Application and then applies member injection to that instance before it is returned.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfigLocalSourceFactory implements Factory<ConfigLocalSource> {
  private final MembersInjector<ConfigLocalSource> configLocalSourceMembersInjector;

  private final Provider<Application> contextProvider;

  public ConfigLocalSourceFactory(
      MembersInjector<ConfigLocalSource> configLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    // These asserts are skipped unless assertions are on, so a null here is usually not caught
    // until get() dereferences it.
    assert configLocalSourceMembersInjector != null;
    this.configLocalSourceMembersInjector = configLocalSourceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigLocalSource get() {
    // A new instance is built on every call; whether callers end up sharing one depends on how the
    // injector scopes this factory.
    return MembersInjectors.injectMembers(configLocalSourceMembersInjector, new ConfigLocalSource(contextProvider.get()));
  }

  public static Factory<ConfigLocalSource> create(
      MembersInjector<ConfigLocalSource> configLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    return new ConfigLocalSourceFactory(configLocalSourceMembersInjector, contextProvider);
  }
}
