/*
 * Acts as the injector's Factory for ReportFactory: each get() constructs one from the Application
 * supplied by the provider, then applies the members injector and returns that instance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupSourceFactory implements Factory<ReportFactory> {
  private final MembersInjector<ReportFactory> reportFactoryMembersInjector;

  private final Provider<Application> contextProvider;

  public GroupSourceFactory(
      MembersInjector<ReportFactory> reportFactoryMembersInjector,
      Provider<Application> contextProvider) {
    // Java asserts are usually disabled, so a null provider or injector is stored and only causes
    // an error on the first get().
    assert reportFactoryMembersInjector != null;
    this.reportFactoryMembersInjector = reportFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportFactory get() {
    // No instance is cached here, and the Application is fetched from the provider again on each
    // call.
    return MembersInjectors.injectMembers(reportFactoryMembersInjector, new ReportFactory(contextProvider.get()));
  }

  public static Factory<ReportFactory> create(
      MembersInjector<ReportFactory> reportFactoryMembersInjector,
      Provider<Application> contextProvider) {
    return new GroupSourceFactory(reportFactoryMembersInjector, contextProvider);
  }
}
