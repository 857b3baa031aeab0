/*
 * Makes a new KnowRepository from the current ServiceManager on each get() and passes it through
 * the members injector, which sets its Application field, before returning it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KnowRepository_Factory implements Factory<KnowRepository> {
  private final MembersInjector<KnowRepository> knowRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public KnowRepository_Factory(
      MembersInjector<KnowRepository> knowRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    assert knowRepositoryMembersInjector != null;
    this.knowRepositoryMembersInjector = knowRepositoryMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public KnowRepository get() {
    // Construction comes before injection, so while the constructor runs mContext is still null
    // and only the client field is usable.
    return MembersInjectors.injectMembers(knowRepositoryMembersInjector, new KnowRepository(serviceManagerProvider.get()));
  }

  public static Factory<KnowRepository> create(
      MembersInjector<KnowRepository> knowRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new KnowRepository_Factory(knowRepositoryMembersInjector, serviceManagerProvider);
  }
}
