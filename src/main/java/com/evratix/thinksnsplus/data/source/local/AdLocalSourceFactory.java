/*
 * Builds AdLocalSource objects for Dagger. Each get() call takes an Application from the provider,
 * constructs a new source with it, then runs the members injector on that source before returning
 * it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdLocalSourceFactory implements Factory<AdLocalSource> {
  private final MembersInjector<AdLocalSource> adLocalSourceMembersInjector;

  private final Provider<Application> contextProvider;

  public AdLocalSourceFactory(
      MembersInjector<AdLocalSource> adLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    // Plain Java asserts run only when assertions are enabled. Without them a null argument is
    // stored here and only fails later, in get().
    assert adLocalSourceMembersInjector != null;
    this.adLocalSourceMembersInjector = adLocalSourceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdLocalSource get() {
    // Nothing is cached, so two calls return two distinct instances.
    return MembersInjectors.injectMembers(adLocalSourceMembersInjector, new AdLocalSource(contextProvider.get()));
  }

  public static Factory<AdLocalSource> create(
      MembersInjector<AdLocalSource> adLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    return new AdLocalSourceFactory(adLocalSourceMembersInjector, contextProvider);
  }
}
