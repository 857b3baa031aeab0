/*
 * Lets the injector build AppRemoteFactory objects: get() creates a new instance from the provided
 * Application and then runs member injection on it before it is returned.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicListFactory implements Factory<AppRemoteFactory> {
  private final MembersInjector<AppRemoteFactory> appRemoteFactoryMembersInjector;

  private final Provider<Application> contextProvider;

  public DynamicListFactory(
      MembersInjector<AppRemoteFactory> appRemoteFactoryMembersInjector,
      Provider<Application> contextProvider) {
    // With assertions disabled these are no-ops, so a null argument shows up only when get() calls
    // through it.
    assert appRemoteFactoryMembersInjector != null;
    this.appRemoteFactoryMembersInjector = appRemoteFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRemoteFactory get() {
    // Nothing is kept between calls; the Application is fetched again and a distinct instance is
    // returned each time.
    return MembersInjectors.injectMembers(appRemoteFactoryMembersInjector, new AppRemoteFactory(contextProvider.get()));
  }

  public static Factory<AppRemoteFactory> create(
      MembersInjector<AppRemoteFactory> appRemoteFactoryMembersInjector,
      Provider<Application> contextProvider) {
    return new DynamicListFactory(appRemoteFactoryMembersInjector, contextProvider);
  }
}
