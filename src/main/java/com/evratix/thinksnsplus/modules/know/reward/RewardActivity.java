/*
 * Opens the answer-tipping screen. start packs the answer id, the user and a fallback text into
 * the intent. getFragment hands those extras to RewardFragment as arguments. componentInject
 * builds the reward component around the container fragment, which becomes the presenter's view.
 */
package com.evratix.thinksnsplus.modules.know.reward;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 打赏回答
 */
public class RewardActivity extends TSActivity<RewardPresenter, RewardFragment> {

    /**
     * user may be null; the fragment then shows text in place of a name.
     */
    public static void start(Activity activity, Long answerId, UserInfoBean user, String text) {
        Intent intent = new Intent(activity, RewardActivity.class);
        intent.putExtra(RewardFragment.ANSWER_ID, answerId);
        intent.putExtra(RewardFragment.USER, user);
        intent.putExtra(RewardFragment.TEXT, text);
        activity.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        // The whole extras bundle becomes the fragment's arguments, so the keys written in start
        // are the ones the fragment reads.
        return RewardFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The container fragment is given to RewardModule as the view; if it were null, building
        // the presenter would throw in RewardModule_ProvideViewFactory.
        DaggerRewardComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .rewardModule(new RewardModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
