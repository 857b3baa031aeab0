/*
 * Dagger module that keeps the view from its constructor and returns that same instance as the
 * contract view binding.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationModule {
    private final NotificationContract.View mView;

    public NotificationModule(NotificationContract.View view) {
        mView = view;
    }

    @Provides
    NotificationContract.View provideView() {
        return mView;
    }
}
