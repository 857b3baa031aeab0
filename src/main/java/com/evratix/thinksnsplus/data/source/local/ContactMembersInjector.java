/*
 * Serves as the injector's Factory for ContactFactory: get() constructs one from the Application
 * supplied by the provider and then runs the members injector over it before returning.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactMembersInjector implements Factory<ContactFactory> {
  private final MembersInjector<ContactFactory> contactFactoryMembersInjector;

  private final Provider<Application> contextProvider;

  public ContactMembersInjector(
      MembersInjector<ContactFactory> contactFactoryMembersInjector,
      Provider<Application> contextProvider) {
    // Enforced only with assertions enabled; otherwise a null argument is kept and causes a
    // NullPointerException at the first get().
    assert contactFactoryMembersInjector != null;
    this.contactFactoryMembersInjector = contactFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactFactory get() {
    // No caching here; the Application is re-read from its provider on each call and a separate
    // object comes back each time.
    return MembersInjectors.injectMembers(contactFactoryMembersInjector, new ContactFactory(contextProvider.get()));
  }

  public static Factory<ContactFactory> create(
      MembersInjector<ContactFactory> contactFactoryMembersInjector,
      Provider<Application> contextProvider) {
    return new ContactMembersInjector(contactFactoryMembersInjector, contextProvider);
  }
}
