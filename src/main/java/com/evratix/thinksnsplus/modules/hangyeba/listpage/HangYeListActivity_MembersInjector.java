/*
 * Injects a HangYeListActivity by passing it, with the presenter provider, to
 * BaseActivityInjector.injectPresenter. A null activity is rejected with NullPointerException
 * before that call. The provider is stored once and reused for every activity this injector
 * handles.
 */
package com.evratix.thinksnsplus.modules.hangyeba.listpage;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HangYeListActivity_MembersInjector implements MembersInjector<HangYeListActivity> {
  private final Provider<HangYeListPresenter> presenterProvider;

  public HangYeListActivity_MembersInjector(Provider<HangYeListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HangYeListActivity> create(Provider<HangYeListPresenter> presenterProvider) {
    return new HangYeListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HangYeListActivity instance) {  
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
