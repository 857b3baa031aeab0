/*
 * Provides CategorySourceFactory objects to the injector: get() creates one from the Application
 * the provider returns and passes it through the members injector before handing it back.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HangYeSourceFactory implements Factory<CategorySourceFactory> {
  private final MembersInjector<CategorySourceFactory> categorySourceFactoryMembersInjector;

  private final Provider<Application> contextProvider;

  public HangYeSourceFactory(
      MembersInjector<CategorySourceFactory> categorySourceFactoryMembersInjector,
      Provider<Application> contextProvider) {
    // These checks take effect only when assertions are enabled; without them, a null argument
    // leads to a NullPointerException in get().
    assert categorySourceFactoryMembersInjector != null;
    this.categorySourceFactoryMembersInjector = categorySourceFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategorySourceFactory get() {
    // Each call constructs a fresh object and only then injects its members, so those members are
    // unset during its constructor.
    return MembersInjectors.injectMembers(categorySourceFactoryMembersInjector, new CategorySourceFactory(contextProvider.get()));
  }

  public static Factory<CategorySourceFactory> create(
      MembersInjector<CategorySourceFactory> categorySourceFactoryMembersInjector,
      Provider<Application> contextProvider) {
    return new HangYeSourceFactory(categorySourceFactoryMembersInjector, contextProvider);
  }
}
