/*
 * Dagger factory that produces a new VideoRepository on each get() from the ServiceManager its
 * provider returns. create() is the static entry point that wraps that provider.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public VideoRepository_Factory(
      Provider<ServiceManager> serviceManagerProvider) {
    // Checked only with assertions enabled; otherwise the provider is stored without a null check.
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public VideoRepository get() {
    return new VideoRepository(serviceManagerProvider.get());
  }

  public static Factory<VideoRepository> create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new VideoRepository_Factory(serviceManagerProvider);
  }
}
