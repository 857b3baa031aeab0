/*
 * Sets the config source factory and the database local source on a CommentRepository that has
 * already been constructed. DynamicRepositoryWrapperFactory takes an injector of this kind and
 * applies it to each CommentRepository it builds.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicRepositoryHolder implements MembersInjector<CommentRepository> {
  private final Provider<ConfigSourceFactory> configSourceFactoryProvider;

  private final Provider<DatabaseLocalSource> databaseLocalSourceProvider;

  public DynamicRepositoryHolder(
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<DatabaseLocalSource> databaseLocalSourceProvider) {
    // Checked only when assertions are enabled; a null provider otherwise surfaces at the first
    // injection.
    assert configSourceFactoryProvider != null;
    this.configSourceFactoryProvider = configSourceFactoryProvider;
    assert databaseLocalSourceProvider != null;
    this.databaseLocalSourceProvider = databaseLocalSourceProvider;
  }

  public static MembersInjector<CommentRepository> create(
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<DatabaseLocalSource> databaseLocalSourceProvider) {
    return new DynamicRepositoryHolder(configSourceFactoryProvider, databaseLocalSourceProvider);
  }

  @Override
  public void injectMembers(CommentRepository instance) {
    // A null instance fails before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on every injection. Whether two repositories share the same
    // source objects depends on how those providers are bound.
    instance.mConfigSourceFactory = configSourceFactoryProvider.get();
    instance.mDatabaseLocalSource = databaseLocalSourceProvider.get();
  }
}
