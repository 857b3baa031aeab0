/*
 * Sets the purchased-curriculum fragment's presenter field from a provider when the fragment is
 * injected. The component builds one of these through create with its presenter provider and then
 * calls injectMembers on each fragment. Each call asks the provider for a presenter. Because that
 * provider keeps no instance, every fragment gets a new presenter.
 */
package com.evratix.thinksnsplus.modules.curriculum.purchased;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurriculumPurchasedFragment_MembersInjector implements MembersInjector<CurriculumPurchasedFragment> {
  private final Provider<CurriculumPurchasedPresenter> curriculumPurchasedPresenterProvider;

  public CurriculumPurchasedFragment_MembersInjector(Provider<CurriculumPurchasedPresenter> curriculumPurchasedPresenterProvider) {
    assert curriculumPurchasedPresenterProvider != null;
    this.curriculumPurchasedPresenterProvider = curriculumPurchasedPresenterProvider;
  }

  public static MembersInjector<CurriculumPurchasedFragment> create(Provider<CurriculumPurchasedPresenter> curriculumPurchasedPresenterProvider) {
    return new CurriculumPurchasedFragment_MembersInjector(curriculumPurchasedPresenterProvider);
  }

  @Override
  public void injectMembers(CurriculumPurchasedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCurriculumPurchasedPresenter = curriculumPurchasedPresenterProvider.get();
  }
}
