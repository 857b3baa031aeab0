/*
 * Creates one-step login presenters: each get builds a new presenter from the current view, then
 * injects its base fields.
 */
package com.evratix.thinksnsplus.modules.login.one_step_login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OneStepLoginPresenter_Factory implements Factory<OneStepLoginPresenter> {
  private final MembersInjector<OneStepLoginPresenter> oneStepLoginPresenterMembersInjector;

  private final Provider<OneStepLoginContract.View> rootViewProvider;

  public OneStepLoginPresenter_Factory(
      MembersInjector<OneStepLoginPresenter> oneStepLoginPresenterMembersInjector,
      Provider<OneStepLoginContract.View> rootViewProvider) {
    assert oneStepLoginPresenterMembersInjector != null;
    this.oneStepLoginPresenterMembersInjector = oneStepLoginPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public OneStepLoginPresenter get() {
    // The constructor takes only the view. The context, the repositories and the listener setup
    // come from the members injector after construction, so none of them is set inside the
    // constructor.
    return MembersInjectors.injectMembers(
        oneStepLoginPresenterMembersInjector, new OneStepLoginPresenter(rootViewProvider.get()));
  }

  /**
   * Each call returns a new factory, and the factory itself does not cache presenters.
   */
  public static Factory<OneStepLoginPresenter> create(
      MembersInjector<OneStepLoginPresenter> oneStepLoginPresenterMembersInjector,
      Provider<OneStepLoginContract.View> rootViewProvider) {
    return new OneStepLoginPresenter_Factory(oneStepLoginPresenterMembersInjector, rootViewProvider);
  }
}
