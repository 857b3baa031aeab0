/*
 * Exposes the ProblemDetailsModule's view to the graph: each get() calls provideView$app() on the
 * stored module and refuses a null result.
 */
package com.evratix.thinksnsplus.modules.know.problem_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProblemDetailsModule_ProvideViewFactory implements Factory<ProblemDetailsContract.View> {
  private final ProblemDetailsModule module;

  public ProblemDetailsModule_ProvideViewFactory(ProblemDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProblemDetailsContract.View get() {
    // A null view throws a NullPointerException here, before any presenter is built with it.
    return Preconditions.checkNotNull(module.provideView$app(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProblemDetailsContract.View> create(ProblemDetailsModule module) {
    return new ProblemDetailsModule_ProvideViewFactory(module);
  }

}
