/*
 * Stores the liked list view given at construction and provides it as the LikedListContract.View
 * binding that LikedListPresenter is constructed with.
 */
package com.evratix.thinksnsplus.modules.mine_message.likedlist;

import dagger.Module;
import dagger.Provides;

@Module
public class LikedListModule {
    private final LikedListContract.View mView;

    public LikedListModule(LikedListContract.View view) {
        mView = view;
    }

    @Provides
    LikedListContract.View provideView() {
        return mView;
    }
}
