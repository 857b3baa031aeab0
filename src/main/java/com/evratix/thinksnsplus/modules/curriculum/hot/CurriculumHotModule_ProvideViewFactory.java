/*
 * Supplies a CurriculumHotContract.View by asking the held CurriculumHotModule on every get(),
 * with no caching. A null from provideView() becomes a NullPointerException with the message
 * below.
 */
package com.evratix.thinksnsplus.modules.curriculum.hot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurriculumHotModule_ProvideViewFactory implements Factory<CurriculumHotContract.View> {
  private final CurriculumHotModule module;

  public CurriculumHotModule_ProvideViewFactory(CurriculumHotModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CurriculumHotContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurriculumHotContract.View> create(CurriculumHotModule module) {
    return new CurriculumHotModule_ProvideViewFactory(module);
  }
}
