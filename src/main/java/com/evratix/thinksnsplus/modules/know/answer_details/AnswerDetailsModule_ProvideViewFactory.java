/*
 * Supplies the answer-details view by calling provideView on the module stored at construction,
 * once per get call. It throws if provideView returns null.
 */
package com.evratix.thinksnsplus.modules.know.answer_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerDetailsModule_ProvideViewFactory implements Factory<AnswerDetailsContract.View> {
  private final AnswerDetailsModule module;

  public AnswerDetailsModule_ProvideViewFactory(AnswerDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AnswerDetailsContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component uses this to build its view provider from the builder's module.
   */
  public static Factory<AnswerDetailsContract.View> create(AnswerDetailsModule module) {
    return new AnswerDetailsModule_ProvideViewFactory(module);
  }

}
