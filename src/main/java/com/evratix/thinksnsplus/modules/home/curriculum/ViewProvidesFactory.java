/*
 * Supplies the contract view by calling the module's provideView and throws NullPointerException
 * with a message if that returns null. provideViewProxy calls the module directly without the null
 * check.
 */
package com.evratix.thinksnsplus.modules.home.curriculum;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvidesFactory implements Factory<CurriculumDetailsWebContract.View> {  
  private final CurriculumDetailsWebModule module;

  public ViewProvidesFactory(CurriculumDetailsWebModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CurriculumDetailsWebContract.View get() {  
    // Guards the non-null contract of the @Provides method, so a null view fails here rather than
    // inside the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurriculumDetailsWebContract.View> create(CurriculumDetailsWebModule module) {  
    return new ViewProvidesFactory(module);
  }
  
  /** Proxies {@link CurriculumDetailsWebModule#provideView()}. */
  public static CurriculumDetailsWebContract.View provideViewProxy(CurriculumDetailsWebModule instance) {  
    return instance.provideView();
  }
}
