/*
 * Supplies ApplicationFactory objects to Dagger. Each get() builds one from the Application
 * provider's current value, then passes it through the members injector. The two collaborators are
 * fixed at construction and never replaced.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplicationProviderFactory implements Factory<ApplicationFactory> {
  private final MembersInjector<ApplicationFactory> applicationFactoryMembersInjector;

  private final Provider<Application> contextProvider;

  public ApplicationProviderFactory(
      MembersInjector<ApplicationFactory> applicationFactoryMembersInjector,
      Provider<Application> contextProvider) {
    // These asserts guard against null only when assertions are on. Otherwise a missing provider
    // surfaces as a failure in get().
    assert applicationFactoryMembersInjector != null;
    this.applicationFactoryMembersInjector = applicationFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationFactory get() {
    // The provider is asked for the Application on every call, and injection runs after
    // construction, so injected fields are unset while the constructor body runs.
    return MembersInjectors.injectMembers(applicationFactoryMembersInjector, new ApplicationFactory(contextProvider.get()));
  }

  public static Factory<ApplicationFactory> create(
      MembersInjector<ApplicationFactory> applicationFactoryMembersInjector,
      Provider<Application> contextProvider) {
    return new ApplicationProviderFactory(applicationFactoryMembersInjector, contextProvider);
  }
}
