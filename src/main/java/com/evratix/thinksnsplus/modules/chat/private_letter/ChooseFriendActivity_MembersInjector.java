/*
 * Injects ChooseFriendActivity by passing the instance and the ChooseFriendPresenter provider to
 * BaseActivityInjector.injectPresenter; the class holds no other state.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseFriendActivity_MembersInjector implements MembersInjector<ChooseFriendActivity> {
  private final Provider<ChooseFriendPresenter> mPresenterProvider;

  public ChooseFriendActivity_MembersInjector(Provider<ChooseFriendPresenter> mPresenterProvider) {
    // This assert fires only with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseFriendActivity> create(Provider<ChooseFriendPresenter> mPresenterProvider) {
    return new ChooseFriendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseFriendActivity instance) {
    // A null activity is rejected with a NullPointerException before the presenter provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, mPresenterProvider);
  }
}
