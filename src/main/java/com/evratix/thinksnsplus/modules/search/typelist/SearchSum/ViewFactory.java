/*
 * Supplies the View from SearchSumModule, calling provideView on every get() and turning a null
 * result into a NullPointerException with a message. proxyProvideView calls the module directly
 * and skips that check.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchSum;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<SearchSumContract.View> {
  private final SearchSumModule module;

  public ViewFactory(SearchSumModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchSumContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchSumContract.View> create(SearchSumModule module) {
    return new ViewFactory(module);
  }

  public static SearchSumContract.View proxyProvideView(SearchSumModule instance) {
    return instance.provideView();
  }
}
