/*
 * Injects a PayARewardActivity's presenter by handing the stored presenter provider to the shared
 * base-activity helper. The provider is fixed at construction and the same object is used for
 * every activity injected.
 */
package com.evratix.thinksnsplus.modules.know.pay_a_reward;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayARewardActivity_MembersInjector implements MembersInjector<PayARewardActivity> {
  private final Provider<PayARewardPresenter> payARewardPresenterProvider;

  public PayARewardActivity_MembersInjector(Provider<PayARewardPresenter> payARewardPresenterProvider) {
    assert payARewardPresenterProvider != null;
    this.payARewardPresenterProvider = payARewardPresenterProvider;
  }

  public static MembersInjector<PayARewardActivity> create(Provider<PayARewardPresenter> payARewardPresenterProvider) {
    return new PayARewardActivity_MembersInjector(payARewardPresenterProvider);
  }

  @Override
  public void injectMembers(PayARewardActivity instance) {
    // A null activity fails here with a clear message, before the helper is ever called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, payARewardPresenterProvider);
  }
}
