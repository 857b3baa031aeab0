/*
 * Dagger factory for SurveyTaskSource: get() constructs the source from the Application and then
 * runs the member injector, which is where mOperationSourceFactory gets its value.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SurveyTaskSourceFactory implements Factory<SurveyTaskSource> {
  private final MembersInjector<SurveyTaskSource> surveyTaskSourceMembersInjector;

  private final Provider<Application> contextProvider;

  public SurveyTaskSourceFactory(
      MembersInjector<SurveyTaskSource> surveyTaskSourceMembersInjector,
      Provider<Application> contextProvider) {
    // With assertions off, nulls pass here and fail later in get().
    assert surveyTaskSourceMembersInjector != null;
    this.surveyTaskSourceMembersInjector = surveyTaskSourceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SurveyTaskSource get() {
    // Until injectMembers returns, mOperationSourceFactory is null, so the constructor cannot use
    // it; the object is returned only after both steps.
    return MembersInjectors.injectMembers(surveyTaskSourceMembersInjector, new SurveyTaskSource(contextProvider.get()));
  }

  public static Factory<SurveyTaskSource> create(
      MembersInjector<SurveyTaskSource> surveyTaskSourceMembersInjector,
      Provider<Application> contextProvider) {
    return new SurveyTaskSourceFactory(surveyTaskSourceMembersInjector, contextProvider);
  }
}
