/*
 * Dagger module that holds the view handed to its constructor and returns that same object from
 * provideView().
 */
package com.evratix.thinksnsplus.modules.hangyeba;

import dagger.Module;
import dagger.Provides;

@Module
public class HangYeModule {
    private final HangYeContract.View mView;

    public HangYeModule(HangYeContract.View view) {
        mView = view;
    }

    @Provides
    HangYeContract.View provideView() {
        return mView;
    }
}
