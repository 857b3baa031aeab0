/*
 * Assigns a LikedListFragment's likedListPresenter field with one provider get per injection. The
 * static create method is an alias for the constructor.
 */
package com.evratix.thinksnsplus.modules.mine_message.likedlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikedListFragment_MembersInjector implements MembersInjector<LikedListFragment> {
  private final Provider<LikedListPresenter> likedlistPresenterProvider;

  public LikedListFragment_MembersInjector(Provider<LikedListPresenter> likedlistPresenterProvider) {
    // The assert is checked only when the runtime has assertions enabled.
    assert likedlistPresenterProvider != null;
    this.likedlistPresenterProvider = likedlistPresenterProvider;
  }

  public static MembersInjector<LikedListFragment> create(
      Provider<LikedListPresenter> likedlistPresenterProvider) {
    return new LikedListFragment_MembersInjector(likedlistPresenterProvider);
  }

  @Override
  public void injectMembers(LikedListFragment instance) {
    // A null target fails with a NullPointerException before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.likedListPresenter = likedlistPresenterProvider.get();
  }
}
