/*
 * Holds the view given at construction and returns that same object from provideView, which
 * supplies the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawalsDetailModule {
    WithdrawalsDetailConstract.View view;

    WithdrawalsDetailModule(WithdrawalsDetailConstract.View view) {
        this.view = view;
    }

    @Provides
    WithdrawalsDetailConstract.View provideView() {
        return this.view;
    }
}
