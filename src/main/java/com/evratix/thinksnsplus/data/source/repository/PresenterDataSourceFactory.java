/*
 * Supplies PresenterDataSource objects to Dagger. Each get() constructs a new data source from the
 * ServiceManager returned by the provider; the data source reads its MyMessageClient from that
 * manager at construction.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterDataSourceFactory implements Factory<PresenterDataSource> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public PresenterDataSourceFactory(
      Provider<ServiceManager> serviceManagerProvider) {
    // Enforced only under enabled Java assertions; otherwise a null provider is accepted here.
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public PresenterDataSource get() {
    return new PresenterDataSource(serviceManagerProvider.get());
  }

  public static Factory<PresenterDataSource> create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new PresenterDataSourceFactory(serviceManagerProvider);
  }
}
