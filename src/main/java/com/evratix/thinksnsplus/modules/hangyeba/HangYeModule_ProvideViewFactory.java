/*
 * Provider that delegates each get() to the module's provideView() and throws NullPointerException
 * if the module was built with a null view, since the binding is not marked nullable.
 */
package com.evratix.thinksnsplus.modules.hangyeba;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HangYeModule_ProvideViewFactory implements Factory<HangYeContract.View> {
  private final HangYeModule module;

  public HangYeModule_ProvideViewFactory(HangYeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HangYeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HangYeContract.View> create(HangYeModule module) {
    return new HangYeModule_ProvideViewFactory(module);
  }
}
