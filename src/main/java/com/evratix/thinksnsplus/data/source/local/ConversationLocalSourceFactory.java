/*
 * Provides ConversationLocalSource to the injector: every get() creates a new instance from the
 * Application the provider yields, feeds it through the members injector, and returns that same
 * instance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConversationLocalSourceFactory implements Factory<ConversationLocalSource> {
  private final MembersInjector<ConversationLocalSource> conversationLocalSourceMembersInjector;

  private final Provider<Application> contextProvider;

  public ConversationLocalSourceFactory(
      MembersInjector<ConversationLocalSource> conversationLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    // Because Java asserts are disabled by default, a null provider or injector normally slips
    // past the constructor and fails inside get().
    assert conversationLocalSourceMembersInjector != null;
    this.conversationLocalSourceMembersInjector = conversationLocalSourceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationLocalSource get() {
    // The order is fixed: the constructor runs with the Application first, and only afterwards are
    // injected members set, so those members stay unset during construction.
    return MembersInjectors.injectMembers(conversationLocalSourceMembersInjector, new ConversationLocalSource(contextProvider.get()));
  }

  public static Factory<ConversationLocalSource> create(
      MembersInjector<ConversationLocalSource> conversationLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    return new ConversationLocalSourceFactory(conversationLocalSourceMembersInjector, contextProvider);
  }
}
