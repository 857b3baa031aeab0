/*
 * Supplies the offer-a-reward view by calling the module's provideView on every get. A null result
 * becomes a NullPointerException with the message below instead of reaching the presenter.
 */
package com.evratix.thinksnsplus.modules.know.offer_a_reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferARewardModule_ProvideViewFactory implements Factory<OfferARewardContract.View> {
  private final OfferARewardModule module;

  public OfferARewardModule_ProvideViewFactory(OfferARewardModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OfferARewardContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfferARewardContract.View> create(OfferARewardModule module) {
    return new OfferARewardModule_ProvideViewFactory(module);
  }
}
