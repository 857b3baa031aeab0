/*
 * Supplies the stick-top view by calling StickTopModule.provideView on every get.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StickTopModule_ProvideViewFactory implements Factory<StickTopContract.View> {
  private final StickTopModule module;

  public StickTopModule_ProvideViewFactory(StickTopModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StickTopContract.View get() {
    // A null view from the module throws NullPointerException here, so the presenter is never
    // built without a view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StickTopContract.View> create(StickTopModule module) {
    return new StickTopModule_ProvideViewFactory(module);
  }
}
