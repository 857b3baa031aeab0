/*
 * Sets the presenter field on a CurriculumHotFragment from a provider given at creation.
 * injectMembers rejects a null fragment and then assigns curriculumHotPresenter directly, which
 * needs that field to be visible within this package.
 */
package com.evratix.thinksnsplus.modules.curriculum.hot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurriculumHotFragment_MembersInjector implements MembersInjector<CurriculumHotFragment> {
  private final Provider<CurriculumHotPresenter> curriculumHotPresenterProvider;

  public CurriculumHotFragment_MembersInjector(Provider<CurriculumHotPresenter> curriculumHotPresenterProvider) {
    assert curriculumHotPresenterProvider != null;
    this.curriculumHotPresenterProvider = curriculumHotPresenterProvider;
  }

  public static MembersInjector<CurriculumHotFragment> create(Provider<CurriculumHotPresenter> curriculumHotPresenterProvider) {
    return new CurriculumHotFragment_MembersInjector(curriculumHotPresenterProvider);
  }

  @Override
  public void injectMembers(CurriculumHotFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per injection. With the provider DaggerCurriculumHotComponent passes in, each call
    // builds a new presenter.
    instance.curriculumHotPresenter = curriculumHotPresenterProvider.get();
  }
}
