/*
 * Hands out the module's view as a Factory. Each get() calls provideView() again.
 */
package com.evratix.thinksnsplus.modules.personal_center.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDynamicModule_ProvideViewFactory implements Factory<PersonalDynamicContract.View> {
  private final PersonalDynamicModule module;

  public PersonalDynamicModule_ProvideViewFactory(PersonalDynamicModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalDynamicContract.View get() {
    // If the module returns a null view, this throws a NullPointerException with the message below
    // instead of returning null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalDynamicContract.View> create(PersonalDynamicModule module) {
    return new PersonalDynamicModule_ProvideViewFactory(module);
  }
}
