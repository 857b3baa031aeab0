/*
 * Creates a follow/fans presenter from the view provider and then runs the members injector on it.
 * The constructor therefore sees only the view, and the repositories and local sources arrive
 * afterwards. Nothing is cached here: each get builds a new presenter, so one presenter per screen
 * has to come from whatever wraps this factory.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowFansListPresenter_Factory implements Factory<FollowFansListPresenter> {
  private final MembersInjector<FollowFansListPresenter> followFansListPresenterMembersInjector;

  private final Provider<FollowFansListContract.View> rootViewProvider;

  public FollowFansListPresenter_Factory(
      MembersInjector<FollowFansListPresenter> followFansListPresenterMembersInjector,
      Provider<FollowFansListContract.View> rootViewProvider) {
    assert followFansListPresenterMembersInjector != null;
    this.followFansListPresenterMembersInjector = followFansListPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FollowFansListPresenter get() {
    // The object is constructed first because field injection needs an instance to write into.
    return MembersInjectors.injectMembers(
        followFansListPresenterMembersInjector, new FollowFansListPresenter(rootViewProvider.get()));
  }

  public static Factory<FollowFansListPresenter> create(
      MembersInjector<FollowFansListPresenter> followFansListPresenterMembersInjector,
      Provider<FollowFansListContract.View> rootViewProvider) {
    return new FollowFansListPresenter_Factory(followFansListPresenterMembersInjector, rootViewProvider);
  }
}
