/*
 * Supplies the view to the component so the presenter's constructor can receive it; the instance
 * is fixed when the module is built.
 */
package com.evratix.thinksnsplus.modules.know.reward_agreement;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardAgreementModule {
    private final RewardAgreementContract.View mView;

    public RewardAgreementModule(RewardAgreementContract.View view) {
        mView = view;
    }

    @Provides
    RewardAgreementContract.View provideView() {
        return mView;
    }
}
