/*
 * Creates SearchGuchachaPresenter instances for the component. Each get() calls the constructor
 * with the view from viewProvider and then passes the new presenter through membersInjector, so
 * field injection always follows construction.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchGuchacha;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SearchGuchachaPresenterFactory implements Factory<SearchGuchachaPresenter> {  
  private final MembersInjector<SearchGuchachaPresenter> membersInjector;

  private final Provider<SearchGuchachaContract.View> viewProvider;

  public SearchGuchachaPresenterFactory(
      MembersInjector<SearchGuchachaPresenter> membersInjector,
      Provider<SearchGuchachaContract.View> viewProvider) {
    // These asserts check only when assertions are enabled; otherwise a null would first fail
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchGuchachaPresenter get() {  
    // No caching here: two calls return two distinct presenters.
    return MembersInjectors.injectMembers(
        membersInjector, new SearchGuchachaPresenter(viewProvider.get()));
  }

  public static Factory<SearchGuchachaPresenter> create(
      MembersInjector<SearchGuchachaPresenter> membersInjector,
      Provider<SearchGuchachaContract.View> viewProvider) {   
    return new SearchGuchachaPresenterFactory(membersInjector, viewProvider);
  }
}
