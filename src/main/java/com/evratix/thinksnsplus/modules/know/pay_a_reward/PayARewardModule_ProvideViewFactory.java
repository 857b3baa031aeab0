/*
 * Exposes the pay-a-reward module's view as a provider. Each get() calls provideView() again and
 * throws if it returns null.
 */
package com.evratix.thinksnsplus.modules.know.pay_a_reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayARewardModule_ProvideViewFactory implements Factory<PayARewardContract.View> {
  private final PayARewardModule module;

  public PayARewardModule_ProvideViewFactory(PayARewardModule module) {
    // The assert runs only with assertions enabled. Otherwise a null module fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PayARewardContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayARewardContract.View> create(PayARewardModule module) {
    return new PayARewardModule_ProvideViewFactory(module);
  }
}
