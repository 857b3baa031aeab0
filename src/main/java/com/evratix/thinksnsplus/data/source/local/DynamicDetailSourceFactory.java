/*
 * Serves as the injector's Factory for NotificationFactory: each get() constructs one from the
 * Application the provider returns and passes it through the members injector before returning it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicDetailSourceFactory implements Factory<NotificationFactory> {
  private final MembersInjector<NotificationFactory> notificationFactoryMembersInjector;

  private final Provider<Application> contextProvider;

  public DynamicDetailSourceFactory(
      MembersInjector<NotificationFactory> notificationFactoryMembersInjector,
      Provider<Application> contextProvider) {
    // Assertions are off unless turned on, so these lines normally let a null through, and it then
    // fails with a NullPointerException in get().
    assert notificationFactoryMembersInjector != null;
    this.notificationFactoryMembersInjector = notificationFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationFactory get() {
    // A new NotificationFactory is made per call, and it is fully constructed before any member
    // injection happens.
    return MembersInjectors.injectMembers(notificationFactoryMembersInjector, new NotificationFactory(contextProvider.get()));
  }

  public static Factory<NotificationFactory> create(
      MembersInjector<NotificationFactory> notificationFactoryMembersInjector,
      Provider<Application> contextProvider) {
    return new DynamicDetailSourceFactory(notificationFactoryMembersInjector, contextProvider);
  }
}
