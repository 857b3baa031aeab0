/*
 * Fills a CommentListActivity's presenter by handing the activity and the stored presenter
 * provider to BaseActivityInjector. The static create method only wraps the constructor.
 */
package com.evratix.thinksnsplus.modules.mine_message.commentlist;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListActivityMembersInjector implements MembersInjector<CommentListActivity> {
  private final Provider<CommentListPresenter> presenterProvider;

  public CommentListActivityMembersInjector(Provider<CommentListPresenter> presenterProvider) {
    // The assert is checked only when assertions are enabled at run time; otherwise a null
    // provider is accepted and stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentListActivity> create(
      Provider<CommentListPresenter> presenterProvider) {
    return new CommentListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentListActivity instance) {
    // A null target is rejected here with a NullPointerException before anything is passed to
    // BaseActivityInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
