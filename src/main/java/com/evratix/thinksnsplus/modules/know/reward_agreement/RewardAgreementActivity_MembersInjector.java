/*
 * Hands the presenter provider to a RewardAgreementActivity through
 * BaseActivityInjector.injectPresenter; DaggerRewardAgreementComponent.inject creates it over the
 * component's presenter provider and calls it.
 */
package com.evratix.thinksnsplus.modules.know.reward_agreement;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardAgreementActivity_MembersInjector
    implements MembersInjector<RewardAgreementActivity> {
  private final Provider<RewardAgreementPresenter> presenterProvider;

  public RewardAgreementActivity_MembersInjector(
      Provider<RewardAgreementPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RewardAgreementActivity> create(
      Provider<RewardAgreementPresenter> presenterProvider) {
    return new RewardAgreementActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RewardAgreementActivity instance) {
    // Fails with a null target before anything is touched, so the base injector never receives a
    // null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
