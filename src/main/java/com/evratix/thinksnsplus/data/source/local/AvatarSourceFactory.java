/*
 * Supplies GroupFactory objects to Dagger. Each get() creates one from the provided Application,
 * then runs the members injector on it so its injected fields are filled before it is returned.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AvatarSourceFactory implements Factory<GroupFactory> {
  private final MembersInjector<GroupFactory> groupFactoryMembersInjector;

  private final Provider<Application> contextProvider;

  public AvatarSourceFactory(
      MembersInjector<GroupFactory> groupFactoryMembersInjector,
      Provider<Application> contextProvider) {
    // Enforced only when Java assertions are enabled. A null slips through otherwise and fails
    // later in get().
    assert groupFactoryMembersInjector != null;
    this.groupFactoryMembersInjector = groupFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupFactory get() {
    // Calls the provider again on each call and returns a new GroupFactory every time.
    return MembersInjectors.injectMembers(groupFactoryMembersInjector, new GroupFactory(contextProvider.get()));
  }

  public static Factory<GroupFactory> create(
      MembersInjector<GroupFactory> groupFactoryMembersInjector,
      Provider<Application> contextProvider) {
    return new AvatarSourceFactory(groupFactoryMembersInjector, contextProvider);
  }
}
