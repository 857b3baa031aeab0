/*
 * Supplies NotificationRepository objects to Dagger. Every get() asks the provider for a
 * ServiceManager and constructs a new repository with it; static create() is the usual entry point
 * and just wraps the provider.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public NotificationRepository_Factory(
      Provider<ServiceManager> serviceManagerProvider) {
    // This check exists only while Java assertions are enabled; without them a null provider fails
    // later, inside get().
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public NotificationRepository get() {
    return new NotificationRepository(serviceManagerProvider.get());
  }

  public static Factory<NotificationRepository> create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new NotificationRepository_Factory(serviceManagerProvider);
  }
}
