/*
 * Wraps AppModule.provideServiceManager as a Dagger Factory so the component can ask for the
 * ServiceManager through a Provider.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideServiceManagerFactory implements Factory<ServiceManager> {
  private final AppModule module;

  public AppModule_ProvideServiceManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ServiceManager get() {
    // A null from provideServiceManager raises NullPointerException with this message, so callers
    // never receive a null ServiceManager.
    return Preconditions.checkNotNull(
        module.provideServiceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceManager> create(AppModule module) {
    return new AppModule_ProvideServiceManagerFactory(module);
  }
}
