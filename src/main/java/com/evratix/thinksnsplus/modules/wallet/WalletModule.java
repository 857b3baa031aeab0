/*
 * Holds the view handed in by the caller and gives it to Dagger as WalletContract.View.
 */
package com.evratix.thinksnsplus.modules.wallet;

import dagger.Module;
import dagger.Provides;

@Module
public class WalletModule {
    private final WalletContract.View mView;

    public WalletModule(WalletContract.View view) {
        mView = view;
    }

    @Provides
    WalletContract.View provideView() {
        return mView;
    }
}
