/*
 * Fills the Application field of a FollowRepository that has already been built.
 * FollowRepositoryFactory takes an injector of this kind and runs it on each new instance right
 * after the constructor returns.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContextProviderFactory implements MembersInjector<FollowRepository> {
  private final Provider<Application> applicationProvider;

  public ContextProviderFactory(
      Provider<Application> applicationProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails at the first injection.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FollowRepository> create(
      Provider<Application> applicationProvider) {
    return new ContextProviderFactory(applicationProvider);
  }

  @Override
  public void injectMembers(FollowRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on every injection, so each instance gets whatever Application the
    // provider hands out at that moment.
    instance.mContext = applicationProvider.get();
  }
}
