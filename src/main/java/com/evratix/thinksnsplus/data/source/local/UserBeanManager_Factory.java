/*
 * Dagger factory for UserBeanManager that only calls the constructor with the provided
 * Application. It has no member-injection step, so each get() returns a plain new instance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBeanManager_Factory implements Factory<UserBeanManager> {
  private final Provider<Application> contextProvider;

  public UserBeanManager_Factory(Provider<Application> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserBeanManager get() {
    return new UserBeanManager(contextProvider.get());
  }

  public static Factory<UserBeanManager> create(Provider<Application> contextProvider) {
    return new UserBeanManager_Factory(contextProvider);
  }
}
