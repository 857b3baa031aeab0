/*
 * Dagger factory whose get() returns a new DynamicCacheSource built from the Application, with its
 * injectable members filled in afterwards by the given member injector.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchResultSourceFactory implements Factory<DynamicCacheSource> {
  private final MembersInjector<DynamicCacheSource> dynamicCacheSourceMembersInjector;

  private final Provider<Application> contextProvider;

  public SearchResultSourceFactory(
      MembersInjector<DynamicCacheSource> dynamicCacheSourceMembersInjector,
      Provider<Application> contextProvider) {
    // The asserts guard only when assertions are enabled at runtime; with them off, a null
    // argument surfaces first as a NullPointerException in get().
    assert dynamicCacheSourceMembersInjector != null;
    this.dynamicCacheSourceMembersInjector = dynamicCacheSourceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicCacheSource get() {
    return MembersInjectors.injectMembers(dynamicCacheSourceMembersInjector, new DynamicCacheSource(contextProvider.get()));
  }

  /**
   * Static entry point with the constructor's parameters; it does nothing beyond calling the
   * constructor.
   */
  public static Factory<DynamicCacheSource> create(
      MembersInjector<DynamicCacheSource> dynamicCacheSourceMembersInjector,
      Provider<Application> contextProvider) {
    return new SearchResultSourceFactory(dynamicCacheSourceMembersInjector, contextProvider);
  }
}
