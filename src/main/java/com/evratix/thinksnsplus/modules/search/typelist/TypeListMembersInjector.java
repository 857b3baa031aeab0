/*
 * Fills a SearchNameFragment's searchName field with a SearchNamePresenter taken from the given
 * provider.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeListMembersInjector implements MembersInjector<SearchNameFragment> {
  private final Provider<SearchNamePresenter> searchNameProvider;

  public TypeListMembersInjector(Provider<SearchNamePresenter> searchNameProvider) {  
    assert searchNameProvider != null;
    this.searchNameProvider = searchNameProvider;
  }

  public static MembersInjector<SearchNameFragment> create(
      Provider<SearchNamePresenter> searchNameProvider) {  
    return new TypeListMembersInjector(searchNameProvider);
  }

  @Override
  public void injectMembers(SearchNameFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection; a null fragment is rejected first with NullPointerException.
    instance.searchName = searchNameProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but skips the null check, for callers that set only
   * this member.
   */
  public static void injectSearchName(
      SearchNameFragment instance, Provider<SearchNamePresenter> searchNameProvider) {
    instance.searchName = searchNameProvider.get();
  }
}
