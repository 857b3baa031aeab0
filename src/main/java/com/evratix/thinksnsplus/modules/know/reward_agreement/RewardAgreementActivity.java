/*
 * Hosts the reward agreement fragment and wires its presenter through a per-screen component built
 * on the application-wide component.
 */
package com.evratix.thinksnsplus.modules.know.reward_agreement;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 悬赏协议: shows the agreement text handed in under "content".
 */
public class RewardAgreementActivity extends TSActivity<RewardAgreementPresenter, RewardAgreementFragment> {

    @Override
    protected Fragment getFragment() {
        // The whole extras bundle is handed on, so the fragment reads its "content" key from it;
        // an intent without extras gives the fragment null arguments.
        return RewardAgreementFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerRewardAgreementComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .rewardAgreementModule(new RewardAgreementModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
