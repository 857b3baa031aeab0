/*
 * Dagger factory that returns the module's view on each get(). The binding is not marked Nullable,
 * so if the module was built with a null view it throws a NullPointerException with the given
 * message.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseFriendModule_ProvideViewFactory implements Factory<ChooseFriendContract.View> {
  private final ChooseFriendModule module;

  public ChooseFriendModule_ProvideViewFactory(ChooseFriendModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChooseFriendContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseFriendContract.View> create(ChooseFriendModule module) {
    return new ChooseFriendModule_ProvideViewFactory(module);
  }
}
