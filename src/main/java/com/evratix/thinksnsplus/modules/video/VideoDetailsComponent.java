package com.evratix.thinksnsplus.modules.video;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * @Describe 视频动态详情页
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {ShareModule.class, VideoDetailModule.class})
interface VideoDetailsComponent extends InjectComponent<VideoDetailsActivity> {
}
