/*
 * Holds the detail screen's view given at construction and returns that same object from
 * provideView each time the dependency graph asks for it.
 */
package com.evratix.thinksnsplus.modules.hangyeba.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class HangYeBaDetailModule {
    private final HangYeBaDetailContract.View view;

    public HangYeBaDetailModule(HangYeBaDetailContract.View view) {
        this.view = view;
    }

    @Provides
    HangYeBaDetailContract.View provideView() {
        return this.view;
    }
}
