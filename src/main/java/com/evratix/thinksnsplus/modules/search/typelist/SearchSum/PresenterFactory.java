/*
 * Builds a SearchSumPresenter on demand: each get() call pulls the view and both repositories from
 * their providers, constructs a new presenter with them, and then runs the members injector on
 * that instance before returning it. The static create method is how the component wires this
 * factory into its provider chain, ahead of PresenterMembersInjector.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchSum;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<SearchSumPresenter> {
  private final MembersInjector<SearchSumPresenter> presenterInjector;

  private final Provider<SearchSumContract.View> view;

  private final Provider<BaseDynamicRepository> repository;

  private final Provider<UserInfoRepository> dbRepository;


  public PresenterFactory(
      MembersInjector<SearchSumPresenter> presenterInjector,
      Provider<SearchSumContract.View> view,
      Provider<BaseDynamicRepository> repository,
      Provider<UserInfoRepository> dbRepository
      ) {
    // These assertions only fire when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored and fails later, inside get().
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert view != null;
    this.view = view;
    assert repository != null;
    this.repository = repository;
    assert dbRepository != null;
    this.dbRepository = dbRepository;
  }

  @Override
  public SearchSumPresenter get() {
    return MembersInjectors.injectMembers(
        presenterInjector,
        new SearchSumPresenter(view.get(), repository.get(), dbRepository.get()));
  }

  public static Factory<SearchSumPresenter> create(
      MembersInjector<SearchSumPresenter> presenterInjector,
      Provider<SearchSumContract.View> view,
      Provider<BaseDynamicRepository> repository,
      Provider<UserInfoRepository> dbRepository) {
    return new PresenterFactory(presenterInjector, view, repository, dbRepository);
  }
}
