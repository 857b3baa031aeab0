/*
 * Builds a SurveyRepository and then runs field injection on it. The repository is constructed
 * from the provider's ServiceManager, which gives it its StockClient. The members injector then
 * sets mContext, and the same object is returned. Every get() produces a new repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SurveyRepository_Factory implements Factory<SurveyRepository> {
  private final MembersInjector<SurveyRepository> surveyRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public SurveyRepository_Factory(
      MembersInjector<SurveyRepository> surveyRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    // These asserts fire only when Java assertions are enabled; otherwise null arguments are
    // stored as given.
    assert surveyRepositoryMembersInjector != null;
    this.surveyRepositoryMembersInjector = surveyRepositoryMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public SurveyRepository get() {
    // Construction must come first, because the injector writes into an existing object;
    // MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(surveyRepositoryMembersInjector, new SurveyRepository(serviceManagerProvider.get()));
  }

  public static Factory<SurveyRepository> create(
      MembersInjector<SurveyRepository> surveyRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new SurveyRepository_Factory(surveyRepositoryMembersInjector, serviceManagerProvider);
  }
}
