/*
 * Dagger factory for TopicDao: every get() creates a new TopicDao from the provided Application
 * and returns it after the member injector has run on it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicDao_Factory implements Factory<TopicDao> {
  private final MembersInjector<TopicDao> topicDaoMembersInjector;

  private final Provider<Application> contextProvider;

  public TopicDao_Factory(
      MembersInjector<TopicDao> topicDaoMembersInjector,
      Provider<Application> contextProvider) {
    assert topicDaoMembersInjector != null;
    this.topicDaoMembersInjector = topicDaoMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopicDao get() {
    // Injection works on the already-built object, and MembersInjectors.injectMembers returns that
    // same object rather than a new one.
    return MembersInjectors.injectMembers(topicDaoMembersInjector, new TopicDao(contextProvider.get()));
  }

  public static Factory<TopicDao> create(
      MembersInjector<TopicDao> topicDaoMembersInjector,
      Provider<Application> contextProvider) {
    return new TopicDao_Factory(topicDaoMembersInjector, contextProvider);
  }
}
