/*
 * Builds NotificationPresenter instances. get first constructs one with the view taken from
 * rootViewProvider, then runs the members injector on it, so its field dependencies are set before
 * it is returned. Each get call creates a new presenter. create is the static entry that pairs a
 * members injector with a view provider.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final MembersInjector<NotificationPresenter> notificationPresenterMembersInjector;

  private final Provider<NotificationContract.View> rootViewProvider;

  public NotificationPresenter_Factory(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector,
      Provider<NotificationContract.View> rootViewProvider) {
    // Both arguments are only asserted. When assertions are off, a null is stored and fails later,
    // in get.
    assert notificationPresenterMembersInjector != null;
    this.notificationPresenterMembersInjector = notificationPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NotificationPresenter get() {
    return MembersInjectors.injectMembers(
        notificationPresenterMembersInjector, new NotificationPresenter(rootViewProvider.get()));
  }

  public static Factory<NotificationPresenter> create(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector,
      Provider<NotificationContract.View> rootViewProvider) {
    return new NotificationPresenter_Factory(notificationPresenterMembersInjector, rootViewProvider);
  }
}
