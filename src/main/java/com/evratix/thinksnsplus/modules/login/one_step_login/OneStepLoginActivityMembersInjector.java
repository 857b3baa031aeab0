/*
 * Injects the one-step login presenter into OneStepLoginActivity by passing the presenter provider
 * it was built with to BaseActivityInjector.
 */
package com.evratix.thinksnsplus.modules.login.one_step_login;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneStepLoginActivityMembersInjector implements MembersInjector<OneStepLoginActivity> {
  private final Provider<OneStepLoginPresenter> presenterProvider;

  public OneStepLoginActivityMembersInjector(Provider<OneStepLoginPresenter> presenterProvider) {  
    // Checked only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OneStepLoginActivity> create(Provider<OneStepLoginPresenter> presenterProvider) {  
      return new OneStepLoginActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OneStepLoginActivity instance) {  
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
