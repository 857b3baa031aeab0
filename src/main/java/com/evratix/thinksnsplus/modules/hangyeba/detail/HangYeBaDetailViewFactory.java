/*
 * Supplies the detail screen's view by asking the module on each get call. If the module returns
 * null, get throws NullPointerException with the given message. provideViewProxy calls the module
 * directly and skips that check.
 */
package com.evratix.thinksnsplus.modules.hangyeba.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HangYeBaDetailViewFactory implements Factory<HangYeBaDetailContract.View> {
  private final HangYeBaDetailModule module;

  public HangYeBaDetailViewFactory(HangYeBaDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HangYeBaDetailContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HangYeBaDetailContract.View> create(HangYeBaDetailModule module) {  
    return new HangYeBaDetailViewFactory(module);
  }

  /** Proxies {@link HangYeBaDetailModule#provideView()}. */
  public static HangYeBaDetailContract.View provideViewProxy(HangYeBaDetailModule instance) {
    return instance.provideView();
  }
}
