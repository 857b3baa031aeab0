/*
 * Injects the presenter into RelativeVideoListActivity. It keeps the presenter provider given at
 * creation and, on each call, hands it to BaseActivity_MembersInjector.injectPresenter together
 * with the target activity.
 */
package com.evratix.thinksnsplus.modules.video.list;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelativeVideoListActivity_MembersInjector
    implements MembersInjector<RelativeVideoListActivity> {
  private final Provider<RelativeVideoListPresenter> presenterProvider;

  public RelativeVideoListActivity_MembersInjector(
      Provider<RelativeVideoListPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RelativeVideoListActivity> create(
      Provider<RelativeVideoListPresenter> presenterProvider) {
    return new RelativeVideoListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RelativeVideoListActivity instance) {  
    // A null activity fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }

  
}
