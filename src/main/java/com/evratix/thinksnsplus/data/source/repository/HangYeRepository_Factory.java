/*
 * Builds a fresh HangYeRepository from the current ServiceManager on every get(). No members
 * injector is involved, since HangYeRepository has no injected fields, only an injected
 * constructor.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HangYeRepository_Factory implements Factory<HangYeRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public HangYeRepository_Factory(
      Provider<ServiceManager> serviceManagerProvider) {
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public HangYeRepository get() {
    // The provider is read once per call, so each repository gets whatever ServiceManager the
    // provider hands out then.
    return new HangYeRepository(serviceManagerProvider.get());
  }

  public static Factory<HangYeRepository> create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new HangYeRepository_Factory(serviceManagerProvider);
  }
}
