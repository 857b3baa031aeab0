/*
 * Hands the view given at construction to anything that asks for the follow/fans contract view, so
 * the presenter receives it.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import dagger.Module;
import dagger.Provides;

@Module
public class FollowFansListModule {
    private final FollowFansListContract.View mView;

    public FollowFansListModule(FollowFansListContract.View view) {
        mView = view;
    }

    @Provides
    FollowFansListContract.View provideView() {
        return mView;
    }
}
