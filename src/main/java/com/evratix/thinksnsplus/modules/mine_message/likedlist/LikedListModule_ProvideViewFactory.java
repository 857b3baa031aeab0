/*
 * Returns the view held by LikedListModule on every get call.
 */
package com.evratix.thinksnsplus.modules.mine_message.likedlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikedListModule_ProvideViewFactory implements Factory<LikedListContract.View> {
  private final LikedListModule module;

  public LikedListModule_ProvideViewFactory(LikedListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LikedListContract.View get() {
    // If the module holds null, get throws a NullPointerException with this message instead of
    // passing null to the presenter's constructor.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikedListContract.View> create(LikedListModule module) {
    return new LikedListModule_ProvideViewFactory(module);
  }
}
