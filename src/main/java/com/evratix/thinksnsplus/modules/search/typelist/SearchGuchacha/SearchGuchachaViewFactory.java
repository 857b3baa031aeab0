/*
 * Supplies the presenter's view from SearchGuchachaModule. get() returns what provideView() holds
 * and turns a null view into NullPointerException, so a module built with a null view fails only
 * when the presenter is created.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchGuchacha;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchGuchachaViewFactory implements Factory<SearchGuchachaContract.View> {  
  private final SearchGuchachaModule module;

  public SearchGuchachaViewFactory(SearchGuchachaModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchGuchachaContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchGuchachaContract.View> create(SearchGuchachaModule module) {   
    return new SearchGuchachaViewFactory(module);
  }

  /** Proxies {@link SearchGuchachaModule#provideView()}. */
  public static SearchGuchachaContract.View proxyProvideView(SearchGuchachaModule instance) {  
    // A plain pass-through with no null check.
    return instance.provideView();
  }
}
