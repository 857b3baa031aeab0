/*
 * Creates login presenters: each get builds a new presenter from the current view and service
 * manager, then runs the members injector on it before returning it.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<LoginContract.View> rootViewProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.View> rootViewProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Constructor injection happens first and field injection second, so the context is set only
    // after the constructor has run, and constructor code cannot use it.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(rootViewProvider.get(), serviceManagerProvider.get()));
  }

  /**
   * The login component wraps the returned factory so that only one presenter is made per
   * component.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.View> rootViewProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector, rootViewProvider, serviceManagerProvider);
  }
}
