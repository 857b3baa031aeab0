/*
 * Builds each LikedListPresenter in two steps. It constructs the presenter with the view from
 * rootViewProvider, then passes it through the members injector, which fills the base fields and
 * the data-source field before it is returned. Each get call therefore returns a new, fully
 * injected instance.
 */
package com.evratix.thinksnsplus.modules.mine_message.likedlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LikedListPresenter_Factory implements Factory<LikedListPresenter> {
  private final MembersInjector<LikedListPresenter> likedListPresenterMembersInjector;

  private final Provider<LikedListContract.View> rootViewProvider;

  public LikedListPresenter_Factory(
      MembersInjector<LikedListPresenter> likedListPresenterMembersInjector,
      Provider<LikedListContract.View> rootViewProvider) {
    // Both asserts fire only when assertions are enabled; with them off, null arguments are stored
    // as given.
    assert likedListPresenterMembersInjector != null;
    this.likedListPresenterMembersInjector = likedListPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LikedListPresenter get() {
    return MembersInjectors.injectMembers(
        likedListPresenterMembersInjector, new LikedListPresenter(rootViewProvider.get()));
  }

  public static Factory<LikedListPresenter> create(
      MembersInjector<LikedListPresenter> likedListPresenterMembersInjector,
      Provider<LikedListContract.View> rootViewProvider) {
    return new LikedListPresenter_Factory(likedListPresenterMembersInjector, rootViewProvider);
  }
}
