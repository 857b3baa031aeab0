/*
 * Hosts the reward-offer screen and builds its OfferARewardFragment. It wires the Dagger component
 * with that fragment as the contract view, so the presenter can be injected. It closes itself once
 * the payment screen reports success.
 */
package com.evratix.thinksnsplus.modules.know.offer_a_reward

import android.app.Activity
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.know.pay_a_reward.PayARewardFragment

class OfferARewardActivity : TSActivity<OfferARewardPresenter, OfferARewardFragment>() {

    override fun componentInject() {
        // mContanierFragment is cast to the non-null contract view, so the fragment must already
        // exist when injection runs.
        DaggerOfferARewardComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .offerARewardModule(OfferARewardModule(mContanierFragment as OfferARewardContract.View))
                .build().inject(this)
    }

    override fun getFragment(): OfferARewardFragment {
        return OfferARewardFragment.newInstance()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen ends only on RESULT_OK with the payment screen's request code; a cancelled
        // payment leaves the screen open for another try.
        if (requestCode == PayARewardFragment.getRequestCode() && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }


    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, OfferARewardActivity::class.java))
        }
    }

}
