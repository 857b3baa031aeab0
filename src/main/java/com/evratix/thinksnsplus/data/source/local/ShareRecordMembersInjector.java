/*
 * Dagger Factory for OperationSourceFactory: get() builds a new instance from the Application and
 * returns it after the supplied member injector has run on it. Because a Factory is a Provider, it
 * can serve as the provider that SurveyTaskHolder draws its OperationSourceFactory from.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShareRecordMembersInjector implements Factory<OperationSourceFactory> {
  private final MembersInjector<OperationSourceFactory> operationSourceFactoryMembersInjector;

  private final Provider<Application> contextProvider;

  public ShareRecordMembersInjector(
      MembersInjector<OperationSourceFactory> operationSourceFactoryMembersInjector,
      Provider<Application> contextProvider) {
    assert operationSourceFactoryMembersInjector != null;
    this.operationSourceFactoryMembersInjector = operationSourceFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OperationSourceFactory get() {
    // Each call creates a separate OperationSourceFactory; this class keeps no instance between
    // calls.
    return MembersInjectors.injectMembers(operationSourceFactoryMembersInjector, new OperationSourceFactory(contextProvider.get()));
  }

  public static Factory<OperationSourceFactory> create(
      MembersInjector<OperationSourceFactory> operationSourceFactoryMembersInjector,
      Provider<Application> contextProvider) {
    return new ShareRecordMembersInjector(operationSourceFactoryMembersInjector, contextProvider);
  }
}
