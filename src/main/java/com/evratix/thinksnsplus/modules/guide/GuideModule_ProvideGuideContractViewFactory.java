/*
 * Supplies the guide contract view by calling the module on each get.
 */
package com.evratix.thinksnsplus.modules.guide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModule_ProvideGuideContractViewFactory implements Factory<GuideContract.View> {
  private final GuideModule module;

  public GuideModule_ProvideGuideContractViewFactory(GuideModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GuideContract.View get() {
    // A null view from the module throws a NullPointerException with this message here, before the
    // presenter sees it.
    return Preconditions.checkNotNull(
        module.provideGuideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideContract.View> create(GuideModule module) {
    return new GuideModule_ProvideGuideContractViewFactory(module);
  }
}
