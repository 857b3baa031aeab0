/*
 * Wraps RewardModule.provideView as a Factory, so the component can hand the view to the presenter
 * factory.
 */
package com.evratix.thinksnsplus.modules.know.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardModule_ProvideViewFactory implements Factory<RewardContract.View> {
  private final RewardModule module;

  public RewardModule_ProvideViewFactory(RewardModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RewardContract.View get() {
    // Asks the module on every call; a null view throws a NullPointerException here, before a
    // presenter is built.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardContract.View> create(RewardModule module) {
    return new RewardModule_ProvideViewFactory(module);
  }
}
