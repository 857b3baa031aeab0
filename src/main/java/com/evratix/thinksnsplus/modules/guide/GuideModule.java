/*
 * Supplies the guide contract view it was constructed with, so the presenter gets the view the
 * activity passed in.
 */
package com.evratix.thinksnsplus.modules.guide;

import dagger.Module;
import dagger.Provides;

/**
 * 引导页
 */
@Module
public class GuideModule {
    private final GuideContract.View mView;

    public GuideModule(GuideContract.View view) {
        mView = view;
    }

    @Provides
    GuideContract.View provideGuideContractView() {
        return mView;
    }
}
