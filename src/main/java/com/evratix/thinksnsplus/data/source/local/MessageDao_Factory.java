/*
 * Supplies MessageDao to the injector: each get() creates one from the Application the provider
 * returns, runs the members injector on it, and returns it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageDao_Factory implements Factory<MessageDao> {
  private final MembersInjector<MessageDao> messageDaoMembersInjector;

  private final Provider<Application> contextProvider;

  public MessageDao_Factory(
      MembersInjector<MessageDao> messageDaoMembersInjector,
      Provider<Application> contextProvider) {
    // These asserts only run when assertions are enabled, so a null argument otherwise goes
    // unnoticed until get().
    assert messageDaoMembersInjector != null;
    this.messageDaoMembersInjector = messageDaoMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageDao get() {
    // Every call constructs a separate MessageDao, and injection follows construction.
    return MembersInjectors.injectMembers(messageDaoMembersInjector, new MessageDao(contextProvider.get()));
  }

  public static Factory<MessageDao> create(
      MembersInjector<MessageDao> messageDaoMembersInjector,
      Provider<Application> contextProvider) {
    return new MessageDao_Factory(messageDaoMembersInjector, contextProvider);
  }
}
