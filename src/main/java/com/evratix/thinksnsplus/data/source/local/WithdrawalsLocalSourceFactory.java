/*
 * Dagger factory for WithdrawalsLocalSource: each get() constructs a new instance around the
 * provided Application, then passes it through the member injector before returning it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawalsLocalSourceFactory implements Factory<WithdrawalsLocalSource> {
  private final MembersInjector<WithdrawalsLocalSource> withdrawalsLocalSourceMembersInjector;

  private final Provider<Application> contextProvider;

  public WithdrawalsLocalSourceFactory(
      MembersInjector<WithdrawalsLocalSource> withdrawalsLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    // These checks run only when assertions are enabled; with them off, a null argument fails at
    // the first get() instead of here.
    assert withdrawalsLocalSourceMembersInjector != null;
    this.withdrawalsLocalSourceMembersInjector = withdrawalsLocalSourceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WithdrawalsLocalSource get() {
    // Construction must come first, since the injector needs an existing object; the injected
    // object is what callers receive.
    return MembersInjectors.injectMembers(withdrawalsLocalSourceMembersInjector, new WithdrawalsLocalSource(contextProvider.get()));
  }

  public static Factory<WithdrawalsLocalSource> create(
      MembersInjector<WithdrawalsLocalSource> withdrawalsLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    return new WithdrawalsLocalSourceFactory(withdrawalsLocalSourceMembersInjector, contextProvider);
  }
}
