/*
 * Gives the injector DataSourceBase objects: get() builds one from the Application and then runs
 * the members injector on it, which is where mHotDynamicSourceFactory gets set
 * (DynamicSourceProvider is such an injector).
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicCommentSourceFactory implements Factory<DataSourceBase> {
  private final MembersInjector<DataSourceBase> dataSourceBaseMembersInjector;

  private final Provider<Application> contextProvider;

  public DynamicCommentSourceFactory(
      MembersInjector<DataSourceBase> dataSourceBaseMembersInjector,
      Provider<Application> contextProvider) {
    // Active only with assertions enabled; without them a null is stored and breaks at get().
    assert dataSourceBaseMembersInjector != null;
    this.dataSourceBaseMembersInjector = dataSourceBaseMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataSourceBase get() {
    // If injection were skipped, the returned DataSourceBase would keep a null
    // mHotDynamicSourceFactory.
    return MembersInjectors.injectMembers(dataSourceBaseMembersInjector, new DataSourceBase(contextProvider.get()));
  }

  public static Factory<DataSourceBase> create(
      MembersInjector<DataSourceBase> dataSourceBaseMembersInjector,
      Provider<Application> contextProvider) {
    return new DynamicCommentSourceFactory(dataSourceBaseMembersInjector, contextProvider);
  }
}
