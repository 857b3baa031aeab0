/*
 * Injects the presenter into a WithdrawalsDetailActivity. The component supplies a presenter
 * provider, and each injection passes that provider, not a built presenter, to
 * BaseActivityInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.common.base.BaseActivityInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements dagger.MembersInjector<WithdrawalsDetailActivity> {
  private final Provider<WithdrawalsDetailPresenter> presenterProvider;

  public ActivityMembersInjector(Provider<WithdrawalsDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<WithdrawalsDetailActivity> create(Provider<WithdrawalsDetailPresenter> presenterProvider) {
    return new com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.ActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalsDetailActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(WithdrawalsDetailActivity instance) {
    // A null activity throws NullPointerException before anything is built. The assert in the
    // constructor runs only when Java assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
