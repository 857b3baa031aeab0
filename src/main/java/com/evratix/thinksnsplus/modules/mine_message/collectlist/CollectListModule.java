/*
 * Hands Dagger the view given to the constructor as the CollectListContract.View binding, and
 * provideView returns that same object on every call.
 */
package com.evratix.thinksnsplus.modules.mine_message.collectlist;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectListModule {

    private CollectListContract.View view;

    public CollectListModule(CollectListContract.View view) {
        this.view = view;
    }

    @Provides
    CollectListContract.View provideView() {
        return view;
    }
}
