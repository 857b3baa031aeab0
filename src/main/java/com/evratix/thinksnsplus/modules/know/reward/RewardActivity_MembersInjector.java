/*
 * Gives a RewardActivity its presenter by passing the held provider to
 * BaseActivityInjector.injectPresenter, after rejecting a null activity.
 */
package com.evratix.thinksnsplus.modules.know.reward;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardActivity_MembersInjector implements MembersInjector<RewardActivity> {
  private final Provider<RewardPresenter> rewardPresenterProvider;

  public RewardActivity_MembersInjector(Provider<RewardPresenter> rewardPresenterProvider) {
    assert rewardPresenterProvider != null;
    this.rewardPresenterProvider = rewardPresenterProvider;
  }

  public static MembersInjector<RewardActivity> create(Provider<RewardPresenter> rewardPresenterProvider) {
    return new RewardActivity_MembersInjector(rewardPresenterProvider);
  }

  @Override
  public void injectMembers(RewardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // When and how often the provider is asked is left to injectPresenter.
    BaseActivityInjector.injectPresenter(instance, rewardPresenterProvider);
  }
}
