/*
 * Sets OneStepLoginFragment's presenter field from a Provider. Both injectMembers and the static
 * injectPresenter call get once per call, so whether instances share a presenter depends on the
 * provider passed in.
 */
package com.evratix.thinksnsplus.modules.login.one_step_login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneStepLoginFragmentMembersInjector implements MembersInjector<OneStepLoginFragment> {
  private final Provider<OneStepLoginPresenter> presenterProvider;

  public OneStepLoginFragmentMembersInjector(Provider<OneStepLoginPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OneStepLoginFragment instance) {  
    // A null fragment is rejected here, but not in injectPresenter, where a null instance fails on
    // the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(OneStepLoginFragment instance, Provider<OneStepLoginPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<OneStepLoginFragment> create(Provider<OneStepLoginPresenter> presenterProvider) {  
      return new OneStepLoginFragmentMembersInjector(presenterProvider);
  }
}
