/*
 * Sets the fragment's public presenter field from a provider, rejecting a null fragment first.
 */
package com.evratix.thinksnsplus.modules.home.curriculum;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<CurriculumDetailsFragment> {
  private final Provider<CurriculumDetailsWebPresenter> presenterProvider;

  public PresenterMembersInjector(Provider<CurriculumDetailsWebPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurriculumDetailsFragment> create(Provider<CurriculumDetailsWebPresenter> presenterProvider) {  
      return new PresenterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CurriculumDetailsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call; with PresenterFactory behind it, each injection
    // receives a newly built presenter.
    instance.presenter = presenterProvider.get();
  }
}
