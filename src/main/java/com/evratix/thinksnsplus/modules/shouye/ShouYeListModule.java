/*
 * Dagger module that keeps the view given to its constructor and provides that same instance for
 * injection.
 */
package com.evratix.thinksnsplus.modules.shouye;

import dagger.Module;
import dagger.Provides;

@Module
public class ShouYeListModule {
    private final ShouYeListContract.View view;

    public ShouYeListModule(ShouYeListContract.View view) {
        this.view = view;
    }

    @Provides
    ShouYeListContract.View provideView() {
        return this.view;
    }
}
