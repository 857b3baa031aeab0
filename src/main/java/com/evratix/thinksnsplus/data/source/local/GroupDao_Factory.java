/*
 * Supplies GroupDao to the injector: get() makes one from the provided Application, runs the
 * members injector on it, and returns the same object.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupDao_Factory implements Factory<GroupDao> {
  private final MembersInjector<GroupDao> groupDaoMembersInjector;

  private final Provider<Application> contextProvider;

  public GroupDao_Factory(
      MembersInjector<GroupDao> groupDaoMembersInjector,
      Provider<Application> contextProvider) {
    // These checks run only when assertions are enabled; otherwise a null argument fails later,
    // inside get().
    assert groupDaoMembersInjector != null;
    this.groupDaoMembersInjector = groupDaoMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupDao get() {
    // A new GroupDao is made on every call, and injection happens after its constructor has
    // returned.
    return MembersInjectors.injectMembers(groupDaoMembersInjector, new GroupDao(contextProvider.get()));
  }

  public static Factory<GroupDao> create(
      MembersInjector<GroupDao> groupDaoMembersInjector,
      Provider<Application> contextProvider) {
    return new GroupDao_Factory(groupDaoMembersInjector, contextProvider);
  }
}
