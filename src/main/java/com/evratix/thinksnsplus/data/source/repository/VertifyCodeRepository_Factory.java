/*
 * Dagger factory that makes a new VertifyCodeRepository on each get() from the ServiceManager its
 * provider returns. The repository has no injected fields, so no members injector is involved.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VertifyCodeRepository_Factory implements Factory<VertifyCodeRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public VertifyCodeRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    // Checked only with assertions enabled; otherwise a null provider is kept and fails at the
    // first get().
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public VertifyCodeRepository get() {
    return new VertifyCodeRepository(serviceManagerProvider.get());
  }

  public static Factory<VertifyCodeRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new VertifyCodeRepository_Factory(serviceManagerProvider);
  }
}
