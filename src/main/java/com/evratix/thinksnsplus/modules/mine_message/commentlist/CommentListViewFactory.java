/*
 * Supplies the CommentListContract.View binding by asking CommentListModule for its stored view on
 * every get call.
 */
package com.evratix.thinksnsplus.modules.mine_message.commentlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentListViewFactory implements Factory<CommentListContract.View> {
  private final CommentListModule module;

  public CommentListViewFactory(CommentListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CommentListContract.View get() {
    // If the module was built with a null view, get throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentListContract.View> create(CommentListModule module) {
    return new CommentListViewFactory(module);
  }
}
