/*
 * Fills the login presenter's base fields: the application context from its provider, then the
 * listener setup.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<Application> mContextProvider;

  public LoginPresenter_MembersInjector(Provider<Application> mContextProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<Application> mContextProvider) {
    return new LoginPresenter_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context goes in before the listener setup runs, so it is already set at that point;
    // swapping the two calls would lose that order.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
  }
}
