/*
 * Fills the Application field of an existing BaseCurriculumRepository, asking the provider each
 * time injectMembers runs.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCurriculumRepositoryMembersInjector implements MembersInjector<BaseCurriculumRepository> {
  private final Provider<Application> applicationProvider;

  public BaseCurriculumRepositoryMembersInjector(
      Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BaseCurriculumRepository> create(
      Provider<Application> applicationProvider) {
    return new BaseCurriculumRepositoryMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(BaseCurriculumRepository instance) {
    // A null target is refused with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which works because both classes share a package.
    instance.mContext = applicationProvider.get();
  }
}
