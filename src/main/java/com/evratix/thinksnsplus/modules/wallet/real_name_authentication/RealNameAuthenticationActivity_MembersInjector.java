/*
 * Supplies a RealNameAuthenticationActivity with its presenter by passing the stored presenter
 * provider to BaseActivityInjector on each injectMembers call, and rejects a null activity before
 * anything is touched.
 */
package com.evratix.thinksnsplus.modules.wallet.real_name_authentication;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameAuthenticationActivity_MembersInjector implements MembersInjector<RealNameAuthenticationActivity> {
  private final Provider<RealNameAuthenticationPresenter> presenterProvider;

  public RealNameAuthenticationActivity_MembersInjector(Provider<RealNameAuthenticationPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled, so without them a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RealNameAuthenticationActivity> create(Provider<RealNameAuthenticationPresenter> presenterProvider) {
    return new RealNameAuthenticationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RealNameAuthenticationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseActivityInjector.inject(instance, presenterProvider);
    }
  }
}
