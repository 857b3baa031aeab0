/*
 * Supplies ChatSourceFactory objects to the injector: each get() builds one from the Application
 * its provider returns, then runs the members injector on it before handing it back.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentFactory implements Factory<ChatSourceFactory> {
  private final MembersInjector<ChatSourceFactory> chatSourceFactoryMembersInjector;

  private final Provider<Application> contextProvider;

  public CommentFactory(
      MembersInjector<ChatSourceFactory> chatSourceFactoryMembersInjector,
      Provider<Application> contextProvider) {
    // Java asserts run only when enabled, so a null argument is normally stored here and only
    // fails, as a NullPointerException, on the first get().
    assert chatSourceFactoryMembersInjector != null;
    this.chatSourceFactoryMembersInjector = chatSourceFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatSourceFactory get() {
    // Nothing is cached: each call makes a new object and fetches the Application again, and
    // injection runs only after the constructor has finished.
    return MembersInjectors.injectMembers(chatSourceFactoryMembersInjector, new ChatSourceFactory(contextProvider.get()));
  }

  public static Factory<ChatSourceFactory> create(
      MembersInjector<ChatSourceFactory> chatSourceFactoryMembersInjector,
      Provider<Application> contextProvider) {
    return new CommentFactory(chatSourceFactoryMembersInjector, contextProvider);
  }
}
