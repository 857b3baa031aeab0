/*
 * Injects a BindOldAccountActivity by passing the presenter provider it kept from construction to
 * the base activity injector.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindOldAccountActivity_MembersInjector implements MembersInjector<BindOldAccountActivity> {
  /**
   * The presenter provider is held, not a presenter, so a value is drawn from it only when
   * injectMembers runs.
   */
  private final Provider<BindOldAccountPresenter> presenterProvider;

  public BindOldAccountActivity_MembersInjector(Provider<BindOldAccountPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindOldAccountActivity> create(Provider<BindOldAccountPresenter> presenterProvider) {
      return new BindOldAccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindOldAccountActivity instance) {
    // A null instance is rejected with a NullPointerException before the delegate is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
