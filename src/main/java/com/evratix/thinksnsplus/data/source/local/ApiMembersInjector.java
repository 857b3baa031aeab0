/*
 * Supplies ApiFactory objects to Dagger. get() builds a new ApiFactory from the provided
 * Application, applies the members injector to it and returns that same object.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApiMembersInjector implements Factory<ApiFactory> {
  private final MembersInjector<ApiFactory> apiFactoryMembersInjector;

  private final Provider<Application> contextProvider;

  public ApiMembersInjector(
      MembersInjector<ApiFactory> apiFactoryMembersInjector,
      Provider<Application> contextProvider) {
    // Checked only when Java assertions are enabled. Without them a null is kept here and get()
    // fails on its first use.
    assert apiFactoryMembersInjector != null;
    this.apiFactoryMembersInjector = apiFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiFactory get() {
    return MembersInjectors.injectMembers(apiFactoryMembersInjector, new ApiFactory(contextProvider.get()));
  }

  /**
   * A static entry point that only calls the constructor, so each call gives a separate factory.
   */
  public static Factory<ApiFactory> create(
      MembersInjector<ApiFactory> apiFactoryMembersInjector,
      Provider<Application> contextProvider) {
    return new ApiMembersInjector(apiFactoryMembersInjector, contextProvider);
  }
}
