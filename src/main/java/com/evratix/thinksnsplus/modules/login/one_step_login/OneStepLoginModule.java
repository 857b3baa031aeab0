/*
 * Hands the one-step login view to the graph; every request gets the same instance.
 */
package com.evratix.thinksnsplus.modules.login.one_step_login;

import dagger.Module;
import dagger.Provides;

@Module
public class OneStepLoginModule {
    private final OneStepLoginContract.View mView;

    public OneStepLoginModule(OneStepLoginContract.View view) {
        mView = view;
    }

    @Provides
    OneStepLoginContract.View provideView() {
        return mView;
    }
}
