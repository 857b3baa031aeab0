/*
 * Supplies the view it was built with to the reward component; RewardActivity passes its container
 * fragment.
 */
package com.evratix.thinksnsplus.modules.know.reward;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardModule {
    private final RewardContract.View mView;

    public RewardModule(RewardContract.View view) {
        mView = view;
    }

    @Provides
    RewardContract.View provideView() {
        return mView;
    }
}
