/*
 * Supplies WalletContract.View by calling WalletModule.provideView on each get.
 */
package com.evratix.thinksnsplus.modules.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletModule_ProvideViewFactory implements Factory<WalletContract.View> {
  private final WalletModule module;

  public WalletModule_ProvideViewFactory(WalletModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WalletContract.View get() {
    // A module built with a null view fails here with NullPointerException the first time the view
    // is requested, not when the module is created.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletContract.View> create(WalletModule module) {
    return new WalletModule_ProvideViewFactory(module);
  }
}
