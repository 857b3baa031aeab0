/*
 * Builds a new EditUserTagPresenter on every get(). It first constructs the presenter with the
 * view from the view provider, then runs the members injector over it, so the constructor argument
 * is in place before the fields are injected.
 */
package com.evratix.thinksnsplus.modules.usertag;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditUserTagPresenterFactory implements Factory<EditUserTagPresenter> {
  private final MembersInjector<EditUserTagPresenter> membersInjector;
  private final Provider<EditUserTagContract.View> viewProvider;

  public EditUserTagPresenterFactory(
      MembersInjector<EditUserTagPresenter> membersInjector,
      Provider<EditUserTagContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditUserTagPresenter get() {
    return providePresenter();
  }

  public EditUserTagPresenter providePresenter() {
    // MembersInjectors.injectMembers returns the instance it was given once injection is done.
    // Nothing is cached, so two calls yield two separate presenters.
    return MembersInjectors.injectMembers(membersInjector, new EditUserTagPresenter(viewProvider.get()));
  }

  public static Factory<EditUserTagPresenter> create(
      MembersInjector<EditUserTagPresenter> membersInjector,
      Provider<EditUserTagContract.View> viewProvider) {
    return new EditUserTagPresenterFactory(membersInjector, viewProvider);
  }
}
