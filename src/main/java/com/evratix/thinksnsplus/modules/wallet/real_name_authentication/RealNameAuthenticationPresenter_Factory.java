/*
 * Builds RealNameAuthenticationPresenter instances: each get() asks the view provider for a view,
 * passes it to the presenter constructor, then runs the members injector on the new object and
 * returns it.
 */
package com.evratix.thinksnsplus.modules.wallet.real_name_authentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RealNameAuthenticationPresenter_Factory implements Factory<RealNameAuthenticationPresenter> {
  private final MembersInjector<RealNameAuthenticationPresenter> presenterMembersInjector;
  private final Provider<RealNameAuthenticationContract.View> viewProvider;

  public RealNameAuthenticationPresenter_Factory(MembersInjector<RealNameAuthenticationPresenter> presenterMembersInjector, Provider<RealNameAuthenticationContract.View> viewProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public RealNameAuthenticationPresenter get() {
    // Field injection runs after new, so inside the presenter's constructor the injected fields
    // are not yet set and only the view is available.
    return MembersInjectors.injectMembers(presenterMembersInjector, new RealNameAuthenticationPresenter(viewProvider.get()));
  }

  public static Factory<RealNameAuthenticationPresenter> create(MembersInjector<RealNameAuthenticationPresenter> presenterMembersInjector, Provider<RealNameAuthenticationContract.View> viewProvider) {
    return new RealNameAuthenticationPresenter_Factory(presenterMembersInjector, viewProvider);
  }
}
