/*
 * Makes a BaseCurriculumRepository in two steps on every get(). First the constructor takes a
 * ServiceManager from the provider, then the members injector fills the field-injected
 * Application. The repository is handed out only after both steps, so its mContext is already set
 * when callers receive it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BaseCurriculumRepositoryFactory implements Factory<BaseCurriculumRepository> {
  private final MembersInjector<BaseCurriculumRepository> baseCurriculumRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public BaseCurriculumRepositoryFactory(
      MembersInjector<BaseCurriculumRepository> baseCurriculumRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    assert baseCurriculumRepositoryMembersInjector != null;
    this.baseCurriculumRepositoryMembersInjector = baseCurriculumRepositoryMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public BaseCurriculumRepository get() {
    // MembersInjectors.injectMembers injects into the new instance, and its result is what get()
    // returns.
    return MembersInjectors.injectMembers(baseCurriculumRepositoryMembersInjector, new BaseCurriculumRepository(serviceManagerProvider.get()));
  }

  public static Factory<BaseCurriculumRepository> create(
      MembersInjector<BaseCurriculumRepository> baseCurriculumRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new BaseCurriculumRepositoryFactory(baseCurriculumRepositoryMembersInjector, serviceManagerProvider);
  }
}
