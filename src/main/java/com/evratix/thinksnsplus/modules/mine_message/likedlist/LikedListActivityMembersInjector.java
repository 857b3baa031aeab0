/*
 * Injects the liked-list presenter into a LikedListActivity through the shared base activity
 * injector, using one provider captured at construction.
 */
package com.evratix.thinksnsplus.modules.mine_message.likedlist;

import com.evratix.common.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LikedListActivityMembersInjector implements MembersInjector<LikedListActivity> {
  private final Provider<LikedListPresenter> presenterProvider;

  public LikedListActivityMembersInjector(Provider<LikedListPresenter> presenterProvider) {
    // The assertion runs only with -ea, so a null provider normally passes here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LikedListActivity> create(Provider<LikedListPresenter> presenterProvider) {
    return new LikedListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LikedListActivity instance) {
    // A null activity fails here, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not a presenter; when get() is called is left to the base
    // injector.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
