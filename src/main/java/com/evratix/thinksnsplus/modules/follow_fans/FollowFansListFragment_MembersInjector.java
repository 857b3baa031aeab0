/*
 * Sets the fragment's presenter field from a presenter provider when the fragment is injected. The
 * provider is stored at construction and is asked once per injectMembers call. Whether fragments
 * share a presenter or each gets a fresh one depends on how that provider was built.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFansListFragment_MembersInjector implements MembersInjector<FollowFansListFragment> {
  private final Provider<FollowFansListPresenter> mPresenterProvider;

  public FollowFansListFragment_MembersInjector(Provider<FollowFansListPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FollowFansListFragment> create(
      Provider<FollowFansListPresenter> mPresenterProvider) {
    return new FollowFansListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FollowFansListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFollowFansListPresenter = mPresenterProvider.get();
  }
}
