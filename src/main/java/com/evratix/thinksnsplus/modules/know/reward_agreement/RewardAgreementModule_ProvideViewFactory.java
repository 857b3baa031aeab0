/*
 * Supplies the contract view by calling the module's provideView on every get and rejecting a null
 * result.
 */
package com.evratix.thinksnsplus.modules.know.reward_agreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardAgreementModule_ProvideViewFactory
    implements Factory<RewardAgreementContract.View> {
  private final RewardAgreementModule module;

  public RewardAgreementModule_ProvideViewFactory(RewardAgreementModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RewardAgreementContract.View get() {
    // A null from provideView becomes a NullPointerException carrying this message rather than a
    // null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardAgreementContract.View> create(RewardAgreementModule module) {
    return new RewardAgreementModule_ProvideViewFactory(module);
  }
}
