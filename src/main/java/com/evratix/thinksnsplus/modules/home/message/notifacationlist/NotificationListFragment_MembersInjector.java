/*
 * Field injector for NotificationListFragment that stores one presenter from its provider into
 * notificationPresenter per call; a null fragment throws NullPointerException before the provider
 * is asked.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<NotificationPresenter> notificationPresenterProvider;

  public NotificationListFragment_MembersInjector(Provider<NotificationPresenter> notificationPresenterProvider) {
    assert notificationPresenterProvider != null;
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  public static MembersInjector<NotificationListFragment> create(
      Provider<NotificationPresenter> notificationPresenterProvider) {
    return new NotificationListFragment_MembersInjector(notificationPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated calls share a presenter depends on the provider passed to create(), not on
    // this class.
    instance.notificationPresenter = notificationPresenterProvider.get();
  }
}
