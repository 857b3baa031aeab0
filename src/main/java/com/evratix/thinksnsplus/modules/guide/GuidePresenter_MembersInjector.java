/*
 * Fills the injected base-presenter members of a GuidePresenter after construction: first the
 * application context from its provider, then the setup-listeners step, in that order.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidePresenter_MembersInjector implements MembersInjector<GuidePresenter> {
  private final Provider<Application> mContextProvider;

  public GuidePresenter_MembersInjector(Provider<Application> mContextProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<GuidePresenter> create(Provider<Application> mContextProvider) {
    return new GuidePresenter_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(GuidePresenter instance) {
    // Null is rejected at once with a NullPointerException instead of failing inside the base
    // injector calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
  }
}
