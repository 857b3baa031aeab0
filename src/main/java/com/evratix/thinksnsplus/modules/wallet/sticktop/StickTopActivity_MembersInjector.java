/*
 * Injects the stick-top activity by passing its presenter provider to
 * BaseActivityInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StickTopActivity_MembersInjector implements MembersInjector<StickTopActivity> {
  private final Provider<StickTopPresenter> mPresenterProvider;

  public StickTopActivity_MembersInjector(Provider<StickTopPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StickTopActivity> create(Provider<StickTopPresenter> mPresenterProvider) {
    return new StickTopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StickTopActivity instance) {
    // A null activity throws NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over unresolved; every get on it returns the same presenter, because
    // the component memoizes it.
    BaseActivityInjector.injectPresenter(instance, mPresenterProvider);
  }
}
