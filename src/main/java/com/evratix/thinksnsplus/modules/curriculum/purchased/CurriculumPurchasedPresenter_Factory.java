/*
 * Builds purchased-curriculum presenters by passing the view to the constructor and then letting
 * the members injector fill the presenter's injected fields. The component places it between the
 * view factory and the fragment injector. Nothing here caches, so each get yields a new presenter.
 */
package com.evratix.thinksnsplus.modules.curriculum.purchased;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CurriculumPurchasedPresenter_Factory implements Factory<CurriculumPurchasedPresenter> {
  private final MembersInjector<CurriculumPurchasedPresenter> curriculumPurchasedPresenterMembersInjector;

  private final Provider<CurriculumPurchasedContract.View> rootViewProvider;

  public CurriculumPurchasedPresenter_Factory(
      MembersInjector<CurriculumPurchasedPresenter> curriculumPurchasedPresenterMembersInjector,
      Provider<CurriculumPurchasedContract.View> rootViewProvider) {
    assert curriculumPurchasedPresenterMembersInjector != null;
    this.curriculumPurchasedPresenterMembersInjector = curriculumPurchasedPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CurriculumPurchasedPresenter get() {
    // Construction comes first, so the view is set through the constructor. The injector then
    // fills fields on that same instance, which is returned, so those fields are still unset while
    // the constructor runs.
    return MembersInjectors.injectMembers(
        curriculumPurchasedPresenterMembersInjector, new CurriculumPurchasedPresenter(rootViewProvider.get()));
  }

  public static Factory<CurriculumPurchasedPresenter> create(
      MembersInjector<CurriculumPurchasedPresenter> curriculumPurchasedPresenterMembersInjector,
      Provider<CurriculumPurchasedContract.View> rootViewProvider) {
    return new CurriculumPurchasedPresenter_Factory(curriculumPurchasedPresenterMembersInjector, rootViewProvider);
  }
}
