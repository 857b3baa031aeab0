/*
 * Adapts RelativeVideoListModule.provideView to a Dagger provider. Each get() calls the module
 * again and throws NullPointerException if it returns null, while proxyProvideView calls it
 * without that check.
 */
package com.evratix.thinksnsplus.modules.video.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RelativeVideoListModule_ProvideViewFactory
    implements Factory<RelativeVideoListContract.View> {
  private final RelativeVideoListModule module;

  public RelativeVideoListModule_ProvideViewFactory(RelativeVideoListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RelativeVideoListContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is how the component obtains the factory; the module must be non-null, which the builder
   * already guarantees.
   */
  public static Factory<RelativeVideoListContract.View> create(RelativeVideoListModule module) {
    return new RelativeVideoListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link RelativeVideoListModule#provideView()}. */
  public static RelativeVideoListContract.View proxyProvideView(RelativeVideoListModule instance) {
    return instance.provideView();
  }
}
