/*
 * Gives the injector CommentLocalSource instances: get() constructs a new one from the Application
 * provider and passes it through the members injector, returning the same object once its fields
 * are filled.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentLocalSourceFactory implements Factory<CommentLocalSource> {
  private final MembersInjector<CommentLocalSource> commentLocalSourceMembersInjector;

  private final Provider<Application> contextProvider;

  public CommentLocalSourceFactory(
      MembersInjector<CommentLocalSource> commentLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    // With assertions disabled these checks do nothing, and a null provider or injector surfaces
    // only when get() is first called.
    assert commentLocalSourceMembersInjector != null;
    this.commentLocalSourceMembersInjector = commentLocalSourceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentLocalSource get() {
    // Construction comes first and injection second, so any injected field is still unset while
    // the constructor runs.
    return MembersInjectors.injectMembers(commentLocalSourceMembersInjector, new CommentLocalSource(contextProvider.get()));
  }

  public static Factory<CommentLocalSource> create(
      MembersInjector<CommentLocalSource> commentLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    return new CommentLocalSourceFactory(commentLocalSourceMembersInjector, contextProvider);
  }
}
