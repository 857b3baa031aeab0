/*
 * Sets a CommentListFragment's commentListPresenter field by calling the presenter provider's get
 * once for each injection. The static create method is a shortcut for the constructor.
 */
package com.evratix.thinksnsplus.modules.mine_message.commentlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListFragmentMembersInjector implements MembersInjector<CommentListFragment> {
  private final Provider<CommentListPresenter> commentlistPresenterProvider;

  public CommentListFragmentMembersInjector(Provider<CommentListPresenter> commentlistPresenterProvider) {
    // The assert is checked only when assertions are enabled; with them off, a null provider is
    // stored as it is.
    assert commentlistPresenterProvider != null;
    this.commentlistPresenterProvider = commentlistPresenterProvider;
  }

  public static MembersInjector<CommentListFragment> create(
      Provider<CommentListPresenter> commentlistPresenterProvider) {
    return new CommentListFragmentMembersInjector(commentlistPresenterProvider);
  }

  @Override
  public void injectMembers(CommentListFragment instance) {
    // A null fragment is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commentListPresenter = commentlistPresenterProvider.get();
  }
}
