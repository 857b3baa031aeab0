/*
 * Sets the fragment's touristControl field to the presenter from the given provider; with the
 * DoubleCheck provider that DaggerHangYeComponent passes in, repeated injections receive the same
 * presenter.
 */
package com.evratix.thinksnsplus.modules.hangyeba;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HangYeFragment_MembersInjector implements MembersInjector<HangYeFragment> {
  private final Provider<HangYePresenter> touristControlProvider;

  public HangYeFragment_MembersInjector(Provider<HangYePresenter> touristControlProvider) {
    assert touristControlProvider != null;
    this.touristControlProvider = touristControlProvider;
  }

  public static MembersInjector<HangYeFragment> create(Provider<HangYePresenter> touristControlProvider) {
    return new HangYeFragment_MembersInjector(touristControlProvider);
  }

  @Override
  public void injectMembers(HangYeFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.touristControl = touristControlProvider.get();
  }
}
