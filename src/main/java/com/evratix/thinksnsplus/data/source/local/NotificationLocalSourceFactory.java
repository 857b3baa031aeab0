/*
 * Dagger provider of NotificationLocalSource: each get() builds a new instance around the
 * Application the provider returns, then runs the member injector on it and returns that same
 * object.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationLocalSourceFactory implements Factory<NotificationLocalSource> {
  private final MembersInjector<NotificationLocalSource> notificationLocalSourceMembersInjector;

  private final Provider<Application> contextProvider;

  public NotificationLocalSourceFactory(
      MembersInjector<NotificationLocalSource> notificationLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    // These null checks run only when Java assertions are enabled; with them off, a null argument
    // is stored and first fails inside get().
    assert notificationLocalSourceMembersInjector != null;
    this.notificationLocalSourceMembersInjector = notificationLocalSourceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationLocalSource get() {
    // Construction comes before member injection, so fields the injector sets are still unset
    // inside the constructor.
    return MembersInjectors.injectMembers(notificationLocalSourceMembersInjector, new NotificationLocalSource(contextProvider.get()));
  }

  public static Factory<NotificationLocalSource> create(
      MembersInjector<NotificationLocalSource> notificationLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    return new NotificationLocalSourceFactory(notificationLocalSourceMembersInjector, contextProvider);
  }
}
