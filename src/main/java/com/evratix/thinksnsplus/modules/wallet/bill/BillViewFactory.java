/*
 * Dagger factory that supplies BillContract.View by asking BillModule on each get(), so every call
 * returns the module's single stored view.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillViewFactory implements Factory<BillContract.View> {
  private final BillModule module;

  public BillViewFactory(BillModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BillContract.View get() {
    return provideView();
  }

  public static Factory<BillContract.View> create(BillModule module) {
    return new BillViewFactory(module);
  }

  /**
   * Calls the module directly, skipping the non-null check that provideView applies, so a null
   * view passes through here.
   */
  public static BillContract.View proxyProvideView(BillModule instance) {
    return instance.provideView();
  }

  public BillContract.View provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
