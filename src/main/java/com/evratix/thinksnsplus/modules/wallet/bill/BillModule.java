/*
 * Dagger module that keeps the view given at construction and returns that same instance whenever
 * BillContract.View is requested.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import dagger.Module;
import dagger.Provides;

@Module
public class BillModule {
    BillContract.View view;

    public BillModule(BillContract.View view) {
        this.view = view;
    }

    @Provides
    BillContract.View provideView() {
        return view;
    }
}
