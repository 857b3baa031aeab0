/*
 * Injects a CancellationAccountActivity by passing it and the presenter provider to the base
 * activity's presenter injector.
 */
package com.evratix.thinksnsplus.modules.settings.cancellation_account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancellationAccountActivity_MembersInjector implements MembersInjector<CancellationAccountActivity> {
  private final Provider<CancellationAccountPresenter> presenterProvider;

  public CancellationAccountActivity_MembersInjector(Provider<CancellationAccountPresenter> presenterProvider) {  
      // The assert only runs when assertions are enabled, so a null provider may otherwise go
      // unnoticed until injection.
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancellationAccountActivity> create(Provider<CancellationAccountPresenter> presenterProvider) {  
      return new CancellationAccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CancellationAccountActivity instance) {  
      // Fails at once on a null activity rather than inside the base injector.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.evratix.common.base.BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
