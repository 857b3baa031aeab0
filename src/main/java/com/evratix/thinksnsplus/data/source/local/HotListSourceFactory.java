/*
 * Gives the injector HotDynamicSourceFactory objects: each get() constructs one from the current
 * Application and runs the members injector on it before returning the same instance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotListSourceFactory implements Factory<HotDynamicSourceFactory> {
  private final MembersInjector<HotDynamicSourceFactory> hotDynamicSourceFactoryMembersInjector;

  private final Provider<Application> contextProvider;

  public HotListSourceFactory(
      MembersInjector<HotDynamicSourceFactory> hotDynamicSourceFactoryMembersInjector,
      Provider<Application> contextProvider) {
    // With assertions off, which is the Java default, these lines check nothing, and a null
    // argument first fails in get().
    assert hotDynamicSourceFactoryMembersInjector != null;
    this.hotDynamicSourceFactoryMembersInjector = hotDynamicSourceFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HotDynamicSourceFactory get() {
    // A distinct instance comes back per call; consumers such as a
    // Provider<HotDynamicSourceFactory> only share one if the injector's scoping arranges it.
    return MembersInjectors.injectMembers(hotDynamicSourceFactoryMembersInjector, new HotDynamicSourceFactory(contextProvider.get()));
  }

  public static Factory<HotDynamicSourceFactory> create(
      MembersInjector<HotDynamicSourceFactory> hotDynamicSourceFactoryMembersInjector,
      Provider<Application> contextProvider) {
    return new HotListSourceFactory(hotDynamicSourceFactoryMembersInjector, contextProvider);
  }
}
