/*
 * Dagger module that keeps the view given to its constructor and provides it wherever a
 * DynamicDetailContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.video;

import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoDetailModule {
    DynamicDetailContract.View view;

    public VideoDetailModule(DynamicDetailContract.View view) {
        this.view = view;
    }

    @Provides
    DynamicDetailContract.View provideView() {
        return view;
    }
}
