/*
 * Supplies the follow/fans contract view by asking the module again on each get.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowFansListModule_ProvideViewFactory implements Factory<FollowFansListContract.View> {
  private final FollowFansListModule module;

  public FollowFansListModule_ProvideViewFactory(FollowFansListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FollowFansListContract.View get() {
    // A null view from the module fails here with a NullPointerException carrying this message,
    // before it can reach the presenter's constructor.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowFansListContract.View> create(FollowFansListModule module) {
    return new FollowFansListModule_ProvideViewFactory(module);
  }
}
