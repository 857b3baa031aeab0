/*
 * Lets the injector produce MessageLocalSource objects: get() builds a fresh instance from the
 * provided Application, then passes it through the members injector before returning that same
 * instance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageLocalSourceFactory implements Factory<MessageLocalSource> {
  private final MembersInjector<MessageLocalSource> messageLocalSourceMembersInjector;

  private final Provider<Application> contextProvider;

  public MessageLocalSourceFactory(
      MembersInjector<MessageLocalSource> messageLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    // Java leaves asserts disabled by default, so a null provider or injector usually gets past
    // here and fails inside get().
    assert messageLocalSourceMembersInjector != null;
    this.messageLocalSourceMembersInjector = messageLocalSourceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageLocalSource get() {
    // No caching: the Application is re-fetched and a new object is returned on every call, with
    // its members injected after the constructor.
    return MembersInjectors.injectMembers(messageLocalSourceMembersInjector, new MessageLocalSource(contextProvider.get()));
  }

  public static Factory<MessageLocalSource> create(
      MembersInjector<MessageLocalSource> messageLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    return new MessageLocalSourceFactory(messageLocalSourceMembersInjector, contextProvider);
  }
}
