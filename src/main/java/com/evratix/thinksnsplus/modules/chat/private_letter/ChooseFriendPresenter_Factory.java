/*
 * Dagger factory that constructs ChooseFriendPresenter with the view from its provider, then runs
 * the presenter's members injector on it. Fields injected outside the constructor are therefore
 * set before get() returns.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseFriendPresenter_Factory implements Factory<ChooseFriendPresenter> {
  private final MembersInjector<ChooseFriendPresenter> chooseFriendPresenterMembersInjector;
  private final Provider<ChooseFriendContract.View> rootViewProvider;

  public ChooseFriendPresenter_Factory(
      MembersInjector<ChooseFriendPresenter> chooseFriendPresenterMembersInjector,
      Provider<ChooseFriendContract.View> rootViewProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument shows up later at
    // get().
    assert chooseFriendPresenterMembersInjector != null;
    this.chooseFriendPresenterMembersInjector = chooseFriendPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChooseFriendPresenter get() {
    // The factory caches nothing: each call builds and injects a new presenter.
    return MembersInjectors.injectMembers(
        chooseFriendPresenterMembersInjector, new ChooseFriendPresenter(rootViewProvider.get()));
  }

  public static Factory<ChooseFriendPresenter> create(
      MembersInjector<ChooseFriendPresenter> chooseFriendPresenterMembersInjector,
      Provider<ChooseFriendContract.View> rootViewProvider) {
    return new ChooseFriendPresenter_Factory(chooseFriendPresenterMembersInjector, rootViewProvider);
  }
}
