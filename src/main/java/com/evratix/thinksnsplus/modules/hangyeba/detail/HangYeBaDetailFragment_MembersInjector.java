/*
 * Sets the fragment's detailPresenter field from a presenter provider.
 */
package com.evratix.thinksnsplus.modules.hangyeba.detail;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HangYeBaDetailFragment_MembersInjector
    implements MembersInjector<HangYeBaDetailFragment> {
  private final Provider<HangYeBaDetailPresenter> presenterProvider;

  public HangYeBaDetailFragment_MembersInjector(
      Provider<HangYeBaDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HangYeBaDetailFragment> create(
      Provider<HangYeBaDetailPresenter> presenterProvider) {
    return new HangYeBaDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HangYeBaDetailFragment instance) {
    // A null fragment fails with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectPresenter(instance, presenterProvider);
  }

  /**
   * Calls get() on every use, so whether the field receives a shared or a fresh presenter depends
   * on the provider that was passed in.
   */
  public static void injectPresenter(
      HangYeBaDetailFragment instance, Provider<HangYeBaDetailPresenter> presenterProvider) {
    instance.detailPresenter = presenterProvider.get();
  }
}
