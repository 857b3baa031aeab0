/*
 * Copies a UserRepository from the given Provider into a CurriculumFragment's dataRepository
 * field, either through an injector made by create or through the static injectRepository helper.
 */
package com.evratix.thinksnsplus.modules.home.curriculum;

import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CurriculumFragmentMembersInjector implements MembersInjector<CurriculumFragment> {
  private final Provider<UserRepository> repositoryProvider;

  public CurriculumFragmentMembersInjector(Provider<UserRepository> repositoryProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CurriculumFragment> create(Provider<UserRepository> repositoryProvider) {
    return new CurriculumFragmentMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CurriculumFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataRepository = repositoryProvider.get();
  }

  public static void injectRepository(
      CurriculumFragment instance, Provider<UserRepository> repositoryProvider) {
    // Unlike injectMembers, this has no null check, so a null instance throws a plain
    // NullPointerException on the field write.
    instance.dataRepository = repositoryProvider.get();
  }
}
