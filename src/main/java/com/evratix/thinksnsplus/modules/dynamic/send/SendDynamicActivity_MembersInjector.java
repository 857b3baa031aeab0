/*
 * Injects the send-dynamic activity by passing it, together with the presenter provider given at
 * creation, to BaseActivityInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendDynamicActivity_MembersInjector implements MembersInjector<SendDynamicActivity> {
  private final Provider<SendDynamicPresenter> presenterProvider;

  public SendDynamicActivity_MembersInjector(Provider<SendDynamicPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendDynamicActivity> create(Provider<SendDynamicPresenter> presenterProvider) {  
    return new SendDynamicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendDynamicActivity instance) {  
    // Rejects a null activity with its own message before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so BaseActivityInjector decides whether and
    // when get() runs.
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
