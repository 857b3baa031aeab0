/*
 * Each get() builds a new CategoryRepository from a ServiceManager fetched from the provider; the
 * class has no injected fields, so no members injector is used.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public CategoryRepository_Factory(
      Provider<ServiceManager> serviceManagerProvider) {
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public CategoryRepository get() {
    return new CategoryRepository(serviceManagerProvider.get());
  }

  /**
   * create() only wraps the given provider in a new factory.
   */
  public static Factory<CategoryRepository> create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new CategoryRepository_Factory(serviceManagerProvider);
  }
}
