/*
 * Holds one view given at construction and returns that same object from provideView every time.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeViewModule {
    private final HomeContract.View view;

    public HomeViewModule(HomeContract.View view) {
        this.view = view;
    }

    @Provides
    HomeContract.View provideView() {
        return view;
    }

}
