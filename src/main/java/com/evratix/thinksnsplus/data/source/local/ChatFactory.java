/*
 * Supplies FeedSourceFactory objects to Dagger. Each get() constructs one from the Application the
 * provider returns, then applies the members injector so any injected fields are set before it is
 * returned.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatFactory implements Factory<FeedSourceFactory> {
  private final MembersInjector<FeedSourceFactory> feedSourceFactoryMembersInjector;

  private final Provider<Application> contextProvider;

  public ChatFactory(
      MembersInjector<FeedSourceFactory> feedSourceFactoryMembersInjector,
      Provider<Application> contextProvider) {
    // Only checked when Java assertions are on. Otherwise a null is stored here and fails on the
    // first get().
    assert feedSourceFactoryMembersInjector != null;
    this.feedSourceFactoryMembersInjector = feedSourceFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedSourceFactory get() {
    // No instance is cached, so each call returns a new FeedSourceFactory.
    return MembersInjectors.injectMembers(feedSourceFactoryMembersInjector, new FeedSourceFactory(contextProvider.get()));
  }

  public static Factory<FeedSourceFactory> create(
      MembersInjector<FeedSourceFactory> feedSourceFactoryMembersInjector,
      Provider<Application> contextProvider) {
    return new ChatFactory(feedSourceFactoryMembersInjector, contextProvider);
  }
}
