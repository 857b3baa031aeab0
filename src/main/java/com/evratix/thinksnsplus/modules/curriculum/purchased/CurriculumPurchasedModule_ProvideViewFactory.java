/*
 * Turns the module's provideView method into a factory that the component passes to the presenter
 * factory. Each get asks the module again and throws NullPointerException if the module returns
 * null, so the module must hold a non-null view.
 */
package com.evratix.thinksnsplus.modules.curriculum.purchased;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurriculumPurchasedModule_ProvideViewFactory implements Factory<CurriculumPurchasedContract.View> {
  private final CurriculumPurchasedModule module;

  public CurriculumPurchasedModule_ProvideViewFactory(CurriculumPurchasedModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CurriculumPurchasedContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurriculumPurchasedContract.View> create(CurriculumPurchasedModule module) {
    return new CurriculumPurchasedModule_ProvideViewFactory(module);
  }
}
