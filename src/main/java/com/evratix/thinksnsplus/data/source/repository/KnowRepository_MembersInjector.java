/*
 * Sets the Application field of a KnowRepository after construction; KnowRepository_Factory runs
 * it on every new instance.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowRepository_MembersInjector implements MembersInjector<KnowRepository> {
  private final Provider<Application> applicationProvider;

  public KnowRepository_MembersInjector(
      Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<KnowRepository> create(
      Provider<Application> applicationProvider) {
    return new KnowRepository_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(KnowRepository instance) {
    // A null instance fails before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on each call, so injecting the same repository twice replaces the
    // field.
    instance.mContext = applicationProvider.get();
  }
}
