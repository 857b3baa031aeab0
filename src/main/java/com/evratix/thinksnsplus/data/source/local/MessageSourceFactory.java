/*
 * Serves as the injector's Factory for ConfigSourceFactory: each get() constructs one from the
 * Application supplied by the provider and runs the members injector on it before returning it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageSourceFactory implements Factory<ConfigSourceFactory> {
  private final MembersInjector<ConfigSourceFactory> configSourceFactoryMembersInjector;

  private final Provider<Application> contextProvider;

  public MessageSourceFactory(
      MembersInjector<ConfigSourceFactory> configSourceFactoryMembersInjector,
      Provider<Application> contextProvider) {
    // These checks run only with assertions enabled; otherwise a null argument is stored and
    // causes a NullPointerException at get().
    assert configSourceFactoryMembersInjector != null;
    this.configSourceFactoryMembersInjector = configSourceFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigSourceFactory get() {
    // A separate ConfigSourceFactory is built per call, so sharing one across its several
    // interface types depends on the injector's scoping.
    return MembersInjectors.injectMembers(configSourceFactoryMembersInjector, new ConfigSourceFactory(contextProvider.get()));
  }

  public static Factory<ConfigSourceFactory> create(
      MembersInjector<ConfigSourceFactory> configSourceFactoryMembersInjector,
      Provider<Application> contextProvider) {
    return new MessageSourceFactory(configSourceFactoryMembersInjector, contextProvider);
  }
}
