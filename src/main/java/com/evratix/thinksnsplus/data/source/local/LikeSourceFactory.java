/*
 * Serves as the injector's Factory for CommentSourceFactory: get() constructs one from the
 * provided Application, then runs member injection on it and returns it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LikeSourceFactory implements Factory<CommentSourceFactory> {
  private final MembersInjector<CommentSourceFactory> commentSourceFactoryMembersInjector;

  private final Provider<Application> contextProvider;

  public LikeSourceFactory(
      MembersInjector<CommentSourceFactory> commentSourceFactoryMembersInjector,
      Provider<Application> contextProvider) {
    // Effective only with assertions enabled; otherwise a null argument is kept and causes a
    // NullPointerException when get() first runs.
    assert commentSourceFactoryMembersInjector != null;
    this.commentSourceFactoryMembersInjector = commentSourceFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentSourceFactory get() {
    // Nothing is reused between calls: every call makes a new object, and its members are injected
    // after construction.
    return MembersInjectors.injectMembers(commentSourceFactoryMembersInjector, new CommentSourceFactory(contextProvider.get()));
  }

  public static Factory<CommentSourceFactory> create(
      MembersInjector<CommentSourceFactory> commentSourceFactoryMembersInjector,
      Provider<Application> contextProvider) {
    return new LikeSourceFactory(commentSourceFactoryMembersInjector, contextProvider);
  }
}
