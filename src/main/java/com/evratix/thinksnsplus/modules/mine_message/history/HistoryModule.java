/*
 * Keeps the history view given to its constructor and returns it as the HistoryContract.View
 * binding that HistoryPresenter's constructor needs.
 */
package com.evratix.thinksnsplus.modules.mine_message.history;

import dagger.Module;
import dagger.Provides;

@Module
public class HistoryModule {
    private final HistoryContract.View mView;

    public HistoryModule(HistoryContract.View view) {
        mView = view;
    }

    @Provides
    HistoryContract.View provideView() {
        return mView;
    }
}
