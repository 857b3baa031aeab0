/*
 * Member injector for DataSourceBase: injectMembers writes a HotDynamicSourceFactory taken from
 * its provider into the instance's package-private field, which works because both classes are in
 * this package.
 */
package com.evratix.thinksnsplus.data.source.local;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicSourceProvider implements MembersInjector<DataSourceBase> {
  private final Provider<HotDynamicSourceFactory> hotDynamicSourceFactoryProvider;

  public DynamicSourceProvider(
      Provider<HotDynamicSourceFactory> hotDynamicSourceFactoryProvider) {
    assert hotDynamicSourceFactoryProvider != null;
    this.hotDynamicSourceFactoryProvider = hotDynamicSourceFactoryProvider;
  }

  public static MembersInjector<DataSourceBase> create(
      Provider<HotDynamicSourceFactory> hotDynamicSourceFactoryProvider) {
    return new DynamicSourceProvider(hotDynamicSourceFactoryProvider);
  }

  @Override
  public void injectMembers(DataSourceBase instance) {
    // A null target fails at once with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether instances share one value depends on
    // its scope.
    instance.mHotDynamicSourceFactory = hotDynamicSourceFactoryProvider.get();
  }
}
