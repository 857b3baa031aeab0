/*
 * Holds the view given at construction and supplies it to the component as StickTopContract.View,
 * without checking it for null.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import dagger.Module;
import dagger.Provides;

@Module
public class StickTopModule {
    private final StickTopContract.View mView;

    public StickTopModule(StickTopContract.View view) {
        mView = view;
    }

    @Provides
    StickTopContract.View provideView() {
        return mView;
    }
}
