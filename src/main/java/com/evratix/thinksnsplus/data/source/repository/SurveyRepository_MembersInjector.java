/*
 * Completes a constructed SurveyRepository by setting its mContext field to the Application
 * obtained from the provider. SurveyRepository_Factory calls it right after the constructor.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyRepository_MembersInjector implements MembersInjector<SurveyRepository> {
  private final Provider<Application> applicationProvider;

  public SurveyRepository_MembersInjector(
      Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SurveyRepository> create(
      Provider<Application> applicationProvider) {
    return new SurveyRepository_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(SurveyRepository instance) {
    // Refuses a null target with a clear NullPointerException message instead of failing on the
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked each time; the Application it returns is whatever the binding
    // supplies.
    instance.mContext = applicationProvider.get();
  }
}
