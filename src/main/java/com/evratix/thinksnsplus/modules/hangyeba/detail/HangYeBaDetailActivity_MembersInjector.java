/*
 * Injects an activity by passing it and the presenter provider to BaseActivityInjector.
 */
package com.evratix.thinksnsplus.modules.hangyeba.detail;

import javax.inject.Provider;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

public final class HangYeBaDetailActivity_MembersInjector
    implements MembersInjector<HangYeBaDetailActivity> {
  private final Provider<HangYeBaDetailPresenter> presenterProvider;

  public HangYeBaDetailActivity_MembersInjector(
      Provider<HangYeBaDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HangYeBaDetailActivity> create(
      Provider<HangYeBaDetailPresenter> presenterProvider) {
    return new HangYeBaDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HangYeBaDetailActivity instance) {
    // A null activity is rejected with a NullPointerException before the presenter provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
