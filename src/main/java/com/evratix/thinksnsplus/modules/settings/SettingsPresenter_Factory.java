/*
 * Supplies a SettingsPresenter built around the view from rootViewProvider, then runs the members
 * injector on it before returning it. Every get() makes a fresh presenter, and any caching is left
 * to whatever wraps this factory.
 */
package com.evratix.thinksnsplus.modules.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  private final Provider<SettingsContract.View> rootViewProvider;

  public SettingsPresenter_Factory(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<SettingsContract.View> rootViewProvider) {
    assert settingsPresenterMembersInjector != null;
    this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SettingsPresenter get() {
    // injectMembers fills the new presenter's injected fields and returns that same instance, so
    // the caller gets it already set up.
    return MembersInjectors.injectMembers(
        settingsPresenterMembersInjector, new SettingsPresenter(rootViewProvider.get()));
  }

  public static Factory<SettingsPresenter> create(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<SettingsContract.View> rootViewProvider) {
    return new SettingsPresenter_Factory(settingsPresenterMembersInjector, rootViewProvider);
  }
}
