/*
 * Holds the list view given at construction and returns that same object from provideView on every
 * request from the graph.
 */
package com.evratix.thinksnsplus.modules.hangyeba.listpage;

import dagger.Module;
import dagger.Provides;

@Module
public class HangYeListModule {
    private final HangYeListContract.View view;

    public HangYeListModule(HangYeListContract.View view) {
        this.view = view;
    }

    @Provides
    HangYeListContract.View provideView() {
        return this.view;
    }
}
