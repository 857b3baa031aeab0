/*
 * Supplies DatabaseLocalSource objects to Dagger. get() constructs one from the Application its
 * provider returns, runs the members injector on it and returns it. The injector and the provider
 * are fixed when the factory is created.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleSourceFactory implements Factory<DatabaseLocalSource> {
  private final MembersInjector<DatabaseLocalSource> databaseLocalSourceMembersInjector;

  private final Provider<Application> contextProvider;

  public ArticleSourceFactory(
      MembersInjector<DatabaseLocalSource> databaseLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    // These checks apply only when Java assertions are enabled. Otherwise a null is accepted here
    // and only breaks when get() runs.
    assert databaseLocalSourceMembersInjector != null;
    this.databaseLocalSourceMembersInjector = databaseLocalSourceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseLocalSource get() {
    // Builds a fresh DatabaseLocalSource on every call, so no instance is reused by this factory.
    return MembersInjectors.injectMembers(databaseLocalSourceMembersInjector, new DatabaseLocalSource(contextProvider.get()));
  }

  public static Factory<DatabaseLocalSource> create(
      MembersInjector<DatabaseLocalSource> databaseLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    return new ArticleSourceFactory(databaseLocalSourceMembersInjector, contextProvider);
  }
}
