/*
 * Supplies the dynamic list view from a DynamicModule and rejects a null view on the instance
 * path.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicViewFactory implements Factory<DynamicContract.View> {
  private final DynamicModule module;

  @Override
  public DynamicContract.View get() {
    return provideViewInstance();
  }
  
  public DynamicViewFactory(DynamicModule module) {
    assert module != null;
    this.module = module;
  }

  public DynamicContract.View provideViewInstance() {
    // checkNotNull throws NullPointerException with this message when the module holds a null
    // view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DynamicContract.View> create(DynamicModule module) {
    return new DynamicViewFactory(module);
  }

  /** Proxies {@link DynamicModule#provideView()}. */
  public static DynamicContract.View provideViewStatic(DynamicModule instance) {
    return instance.provideView();
  }
}
