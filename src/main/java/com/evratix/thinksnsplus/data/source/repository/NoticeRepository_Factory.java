/*
 * Supplies NoticeRepository objects to Dagger. Each get() takes a fresh ServiceManager from the
 * held provider and passes it to a new NoticeRepository, so no repository is cached or shared
 * between calls.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeRepository_Factory implements Factory<NoticeRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public NoticeRepository_Factory(
      Provider<ServiceManager> serviceManagerProvider) {
    // This assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and the failure shows up at the first get().
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public NoticeRepository get() {
    return new NoticeRepository(serviceManagerProvider.get());
  }

  public static Factory<NoticeRepository> create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new NoticeRepository_Factory(serviceManagerProvider);
  }
}
