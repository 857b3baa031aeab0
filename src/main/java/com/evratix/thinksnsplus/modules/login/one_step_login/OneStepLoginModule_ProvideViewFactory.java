/*
 * Supplies the one-step login view by calling the module on each get, and rejects a null result
 * with NullPointerException.
 */
package com.evratix.thinksnsplus.modules.login.one_step_login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneStepLoginModule_ProvideViewFactory implements Factory<OneStepLoginContract.View> {
  private final OneStepLoginModule module;

  public OneStepLoginModule_ProvideViewFactory(OneStepLoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OneStepLoginContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A component obtains this factory for its module through create.
   */
  public static Factory<OneStepLoginContract.View> create(OneStepLoginModule module) {
    return new OneStepLoginModule_ProvideViewFactory(module);
  }
}
