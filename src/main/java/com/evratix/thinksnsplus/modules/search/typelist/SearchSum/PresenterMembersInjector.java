/*
 * Injects a SearchSumFragment by storing a presenter from the given provider in the fragment's
 * touristControl field.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchSum;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<SearchSumFragment> {
  private final Provider<SearchSumPresenter> presenterProvider;

  public PresenterMembersInjector(Provider<SearchSumPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchSumFragment> create(Provider<SearchSumPresenter> presenterProvider) {
    return new PresenterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchSumFragment instance) {
    // The instance method rejects a null fragment with a message. The static injectPresenter has
    // no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection. With PresenterFactory behind the provider, as the component
    // wires it, each injection receives a newly built presenter.
    instance.touristControl = presenterProvider.get();
  }

  public static void injectPresenter(SearchSumFragment instance, Provider<SearchSumPresenter> presenterProvider) {
    instance.touristControl = presenterProvider.get();
  }
}
