/*
 * Each get() builds a new ChatRepository from a ServiceManager fetched from the provider, which
 * ChatRepository hands to its parent constructor; no field injection follows.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Factory<ChatRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public ChatRepositoryFactory(
      Provider<ServiceManager> serviceManagerProvider) {
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ChatRepository get() {
    return new ChatRepository(serviceManagerProvider.get());
  }

  public static Factory<ChatRepository> create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new ChatRepositoryFactory(serviceManagerProvider);
  }
}
