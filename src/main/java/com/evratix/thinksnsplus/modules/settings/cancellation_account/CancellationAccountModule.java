/*
 * Holds the view passed in by the activity and provides it wherever
 * CancellationAccountContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.settings.cancellation_account;

import dagger.Module;
import dagger.Provides;

/**
 * @Describe 注销页面注入
 */
@Module
public class CancellationAccountModule {
    private CancellationAccountContract.View view;

    public CancellationAccountModule(CancellationAccountContract.View view) {
        this.view = view;
    }

    @Provides
    CancellationAccountContract.View provideView() {
        return view;
    }


}
