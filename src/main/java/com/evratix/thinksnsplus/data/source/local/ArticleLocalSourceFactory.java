/*
 * Supplies ArticleLocalSource objects to Dagger. Each get() asks the provider for the Application,
 * constructs a new source with it and runs the members injector on that source, so injected fields
 * are set before the caller receives it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleLocalSourceFactory implements Factory<ArticleLocalSource> {
  private final MembersInjector<ArticleLocalSource> articleLocalSourceMembersInjector;

  private final Provider<Application> contextProvider;

  public ArticleLocalSourceFactory(
      MembersInjector<ArticleLocalSource> articleLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    // Only checked when Java assertions are enabled. With them off, a null injector or provider is
    // stored and fails at the first get().
    assert articleLocalSourceMembersInjector != null;
    this.articleLocalSourceMembersInjector = articleLocalSourceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleLocalSource get() {
    // Each call makes a new instance, and nothing here shares one source between callers.
    return MembersInjectors.injectMembers(articleLocalSourceMembersInjector, new ArticleLocalSource(contextProvider.get()));
  }

  public static Factory<ArticleLocalSource> create(
      MembersInjector<ArticleLocalSource> articleLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    return new ArticleLocalSourceFactory(articleLocalSourceMembersInjector, contextProvider);
  }
}
