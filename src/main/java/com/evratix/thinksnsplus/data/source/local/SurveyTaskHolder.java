/*
 * Dagger member injector for SurveyTaskSource that sets the field mOperationSourceFactory, asking
 * its provider for a value on every injectMembers call.
 */
package com.evratix.thinksnsplus.data.source.local;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyTaskHolder implements MembersInjector<SurveyTaskSource> {
  private final Provider<OperationSourceFactory> operationSourceFactoryProvider;

  public SurveyTaskHolder(
      Provider<OperationSourceFactory> operationSourceFactoryProvider) {
    assert operationSourceFactoryProvider != null;
    this.operationSourceFactoryProvider = operationSourceFactoryProvider;
  }

  public static MembersInjector<SurveyTaskSource> create(
      Provider<OperationSourceFactory> operationSourceFactoryProvider) {
    return new SurveyTaskHolder(operationSourceFactoryProvider);
  }

  @Override
  public void injectMembers(SurveyTaskSource instance) {
    // A null target is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field access works because the field is package-private and this class is in the same
    // package.
    instance.mOperationSourceFactory = operationSourceFactoryProvider.get();
  }
}
