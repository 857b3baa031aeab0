/*
 * Provider for the notification view binding: get() calls the module's provideView() each time and
 * throws NullPointerException with a message if the module holds a null view, since the binding is
 * not nullable.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_ProvideViewFactory implements Factory<NotificationContract.View> {
  private final NotificationModule module;

  public NotificationModule_ProvideViewFactory(NotificationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NotificationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationContract.View> create(NotificationModule module) {
    return new NotificationModule_ProvideViewFactory(module);
  }
}
