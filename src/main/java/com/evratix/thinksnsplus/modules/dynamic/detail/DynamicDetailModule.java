/*
 * Hands the component the view it was built with, which the fragment sets to itself, so the
 * presenter is bound to that fragment.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicDetailModule {
    private final DynamicDetailContract.View mView;

    public DynamicDetailModule(DynamicDetailContract.View view) {
        mView = view;
    }

    @Provides
    DynamicDetailContract.View provideView() {
        return mView;
    }
}
