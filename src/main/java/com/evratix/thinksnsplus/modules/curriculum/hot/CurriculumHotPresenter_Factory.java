/*
 * Builds a CurriculumHotPresenter on each get(). The view from rootViewProvider goes to the
 * constructor, then the member injector fills the remaining fields on the new object before it is
 * returned. No instance is kept, so each call yields a fresh presenter.
 */
package com.evratix.thinksnsplus.modules.curriculum.hot;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CurriculumHotPresenter_Factory implements Factory<CurriculumHotPresenter> {
  private final MembersInjector<CurriculumHotPresenter> curriculumHotPresenterMembersInjector;

  private final Provider<CurriculumHotContract.View> rootViewProvider;

  public CurriculumHotPresenter_Factory(
      MembersInjector<CurriculumHotPresenter> curriculumHotPresenterMembersInjector,
      Provider<CurriculumHotContract.View> rootViewProvider) {
    assert curriculumHotPresenterMembersInjector != null;
    this.curriculumHotPresenterMembersInjector = curriculumHotPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CurriculumHotPresenter get() {
    // Constructor first, injection second: the injected fields are still unset while the
    // constructor runs, and MembersInjectors.injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        curriculumHotPresenterMembersInjector, new CurriculumHotPresenter(rootViewProvider.get()));
  }

  public static Factory<CurriculumHotPresenter> create(
      MembersInjector<CurriculumHotPresenter> curriculumHotPresenterMembersInjector,
      Provider<CurriculumHotContract.View> rootViewProvider) {
    return new CurriculumHotPresenter_Factory(curriculumHotPresenterMembersInjector, rootViewProvider);
  }
}
