/*
 * Supplies the contract view held by an EditUserTagModule. If the module returns null, it throws a
 * NullPointerException carrying the message below.
 */
package com.evratix.thinksnsplus.modules.usertag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUserTagViewFactory implements Factory<EditUserTagContract.View> {
  private final EditUserTagModule module;

  public EditUserTagViewFactory(EditUserTagModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EditUserTagContract.View get() {
    return provideView();
  }

  public static Factory<EditUserTagContract.View> create(EditUserTagModule module) {
    return new EditUserTagViewFactory(module);
  }

  /**
   * Unlike provideView, this static variant passes the module's value through without the null
   * check, so it can return null.
   */
  public static EditUserTagContract.View provideViewStatic(EditUserTagModule instance) {
    return instance.provideView();
  }

  public EditUserTagContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
