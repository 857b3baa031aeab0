/*
 * Hands the list view from the module to the graph on each get, throwing NullPointerException with
 * the given message if the module returns null. provideViewProxy returns the module's value
 * directly, without that check.
 */
package com.evratix.thinksnsplus.modules.hangyeba.listpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HangYeListViewFactory implements Factory<HangYeListContract.View> {
  private final HangYeListModule module;

  public HangYeListViewFactory(HangYeListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HangYeListContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HangYeListContract.View> create(HangYeListModule module) {  
    return new HangYeListViewFactory(module);
  }

  /** Proxies {@link HangYeListModule#provideView()}. */
  public static HangYeListContract.View provideViewProxy(HangYeListModule instance) {
    return instance.provideView();
  }
}
