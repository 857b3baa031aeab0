/*
 * Gives an OfferARewardActivity its presenter. injectMembers rejects a null activity, then passes
 * the activity and the stored presenter provider to BaseActivityInjector.injectPresenter. The
 * provider is asserted non-null when the injector is created.
 */
package com.evratix.thinksnsplus.modules.know.offer_a_reward;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferARewardActivity_MembersInjector implements MembersInjector<OfferARewardActivity> {
  private final Provider<OfferARewardPresenter> offerARewardPresenterProvider;

  public OfferARewardActivity_MembersInjector(Provider<OfferARewardPresenter> offerARewardPresenterProvider) {
    assert offerARewardPresenterProvider != null;
    this.offerARewardPresenterProvider = offerARewardPresenterProvider;
  }

  public static MembersInjector<OfferARewardActivity> create(Provider<OfferARewardPresenter> offerARewardPresenterProvider) {
    return new OfferARewardActivity_MembersInjector(offerARewardPresenterProvider);
  }

  @Override
  public void injectMembers(OfferARewardActivity instance) {
    // Checked before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, offerARewardPresenterProvider);
  }
}
