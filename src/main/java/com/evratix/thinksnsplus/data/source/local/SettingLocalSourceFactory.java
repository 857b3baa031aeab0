/*
 * Dagger factory for SettingLocalSource: each get() constructs a new instance around the provided
 * Application, then hands it to the member injector and returns that same object.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingLocalSourceFactory implements Factory<SettingLocalSource> {
  private final MembersInjector<SettingLocalSource> settingLocalSourceMembersInjector;

  /**
   * Held as a Provider rather than an Application, so the Application is resolved lazily at each
   * get() call.
   */
  private final Provider<Application> contextProvider;

  public SettingLocalSourceFactory(
      MembersInjector<SettingLocalSource> settingLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    assert settingLocalSourceMembersInjector != null;
    this.settingLocalSourceMembersInjector = settingLocalSourceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingLocalSource get() {
    // Member injection must follow construction, so fields it sets are not available to the
    // constructor.
    return MembersInjectors.injectMembers(settingLocalSourceMembersInjector, new SettingLocalSource(contextProvider.get()));
  }

  public static Factory<SettingLocalSource> create(
      MembersInjector<SettingLocalSource> settingLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    return new SettingLocalSourceFactory(settingLocalSourceMembersInjector, contextProvider);
  }
}
