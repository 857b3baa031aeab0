/*
 * Dagger factory for RecommendLocalSource: get() makes a new instance from the Application the
 * provider returns and passes it through the member injector, so every call yields a separate,
 * injected object.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendSourceFactory implements Factory<RecommendLocalSource> {
  private final MembersInjector<RecommendLocalSource> recommendLocalSourceMembersInjector;

  private final Provider<Application> contextProvider;

  public RecommendSourceFactory(
      MembersInjector<RecommendLocalSource> recommendLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    assert recommendLocalSourceMembersInjector != null;
    this.recommendLocalSourceMembersInjector = recommendLocalSourceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecommendLocalSource get() {
    // The provider is asked for the Application on each call rather than once in the constructor,
    // and the injector runs only after the constructor has finished.
    return MembersInjectors.injectMembers(recommendLocalSourceMembersInjector, new RecommendLocalSource(contextProvider.get()));
  }

  public static Factory<RecommendLocalSource> create(
      MembersInjector<RecommendLocalSource> recommendLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    return new RecommendSourceFactory(recommendLocalSourceMembersInjector, contextProvider);
  }
}
