/*
 * Adapts RealNameAuthenticationModule to a Factory of the contract view: every get() calls the
 * module's provideView again and throws NullPointerException with a fixed message if the result is
 * null.
 */
package com.evratix.thinksnsplus.modules.wallet.real_name_authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealNameAuthenticationModule_ProvideViewFactory implements Factory<RealNameAuthenticationContract.View> {
  private final RealNameAuthenticationModule module;

  public RealNameAuthenticationModule_ProvideViewFactory(RealNameAuthenticationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RealNameAuthenticationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor; the component uses it while wiring.
   */
  public static Factory<RealNameAuthenticationContract.View> create(RealNameAuthenticationModule module) {
    return new RealNameAuthenticationModule_ProvideViewFactory(module);
  }
}
