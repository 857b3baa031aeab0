/*
 * Wraps the module's provideView$app() as a Factory, so the component can supply the
 * problem-square view to the presenter factory.
 */
package com.evratix.thinksnsplus.modules.know.problem_square;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProblemSquareModule_ProvideViewFactory implements Factory<ProblemSquareContract.View> {
  private final ProblemSquareModule module;

  public ProblemSquareModule_ProvideViewFactory(ProblemSquareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProblemSquareContract.View get() {
    // Asks the module on every call; a null result throws a NullPointerException here, before any
    // presenter is constructed.
    return Preconditions.checkNotNull(
        module.provideView$app(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProblemSquareContract.View> create(ProblemSquareModule module) {
    return new ProblemSquareModule_ProvideViewFactory(module);
  }
}
