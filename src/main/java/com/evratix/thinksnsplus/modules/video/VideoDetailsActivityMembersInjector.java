/*
 * Supplies the activity with its presenter. A Provider of DynamicDetailPresenter is stored at
 * construction and passed, together with the activity, to BaseActivityInjector on each injection.
 */
package com.evratix.thinksnsplus.modules.video;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailsActivityMembersInjector implements MembersInjector<VideoDetailsActivity> {
  private final Provider<DynamicDetailPresenter> presenterProvider;
  
  public VideoDetailsActivityMembersInjector(Provider<DynamicDetailPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoDetailsActivity> create(Provider<DynamicDetailPresenter> presenterProvider) {
    return new VideoDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoDetailsActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(VideoDetailsActivity activity) {
    // A null target fails here with a clear message instead of inside BaseActivityInjector.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectActivity(activity, presenterProvider);
  }
}
