/*
 * Dagger factory for HangYePresenter: get() builds a new presenter around the view from
 * rootViewProvider and then runs the members injector, which sets the repositories;
 * DaggerHangYeComponent wraps this factory in DoubleCheck to keep one instance.
 */
package com.evratix.thinksnsplus.modules.hangyeba;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HangYePresenter_Factory implements Factory<HangYePresenter> {
  private final MembersInjector<HangYePresenter> hangYePresenterMembersInjector;
  private final Provider<HangYeContract.View> rootViewProvider;

  public HangYePresenter_Factory(
      MembersInjector<HangYePresenter> hangYePresenterMembersInjector,
      Provider<HangYeContract.View> rootViewProvider) {
    assert hangYePresenterMembersInjector != null;
    this.hangYePresenterMembersInjector = hangYePresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HangYePresenter get() {
    // Construction must come before injection because the repository fields are set on the
    // finished object, not passed to the constructor.
    return MembersInjectors.injectMembers(
        hangYePresenterMembersInjector, new HangYePresenter(rootViewProvider.get()));
  }

  public static Factory<HangYePresenter> create(
      MembersInjector<HangYePresenter> hangYePresenterMembersInjector,
      Provider<HangYeContract.View> rootViewProvider) {
    return new HangYePresenter_Factory(hangYePresenterMembersInjector, rootViewProvider);
  }
}
