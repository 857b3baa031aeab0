/*
 * Builds a SendDynamicPresenter for Dagger: it constructs the presenter with the view from its
 * provider, then hands it to the members injector to fill the injected fields.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendDynamicPresenter_Factory implements Factory<SendDynamicPresenter> {
  private final MembersInjector<SendDynamicPresenter> sendDynamicPresenterMembersInjector;
  private final Provider<SendDynamicContract.View> rootViewProvider;

  public SendDynamicPresenter_Factory(
      MembersInjector<SendDynamicPresenter> sendDynamicPresenterMembersInjector,
      Provider<SendDynamicContract.View> rootViewProvider) {
    // These asserts check only when the JVM runs with assertions enabled.
    assert sendDynamicPresenterMembersInjector != null;
    this.sendDynamicPresenterMembersInjector = sendDynamicPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SendDynamicPresenter get() {
    // Fields are filled after the constructor returns, so the constructor cannot use them; every
    // call yields a new presenter.
    return MembersInjectors.injectMembers(
        sendDynamicPresenterMembersInjector, new SendDynamicPresenter(rootViewProvider.get()));
  }

  public static Factory<SendDynamicPresenter> create(
      MembersInjector<SendDynamicPresenter> sendDynamicPresenterMembersInjector,
      Provider<SendDynamicContract.View> rootViewProvider) {
    return new SendDynamicPresenter_Factory(sendDynamicPresenterMembersInjector, rootViewProvider);
  }
}
