/*
 * Keeps the view passed in by the activity and provides it to Dagger as
 * RealNameAuthenticationContract.View.
 */
package com.evratix.thinksnsplus.modules.wallet.real_name_authentication;

import dagger.Module;
import dagger.Provides;

@Module
public class RealNameAuthenticationModule {
    private final RealNameAuthenticationContract.View mView;

    public RealNameAuthenticationModule(RealNameAuthenticationContract.View view) {
        mView = view;
    }

    @Provides
    RealNameAuthenticationContract.View provideView() {
        return mView;
    }
}
