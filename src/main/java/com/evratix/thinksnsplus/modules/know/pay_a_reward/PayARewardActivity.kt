/*
 * Hosts the pay-a-reward screen. start puts the amount and body into extras and opens the screen
 * for a result. The fragment is created from those extras, and injection wires the presenter with
 * that fragment as its view.
 */
package com.evratix.thinksnsplus.modules.know.pay_a_reward

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class PayARewardActivity : TSActivity<PayARewardPresenter, PayARewardFragment>() {

    override fun getFragment(): PayARewardFragment {
        return createFragment()
    }

    override fun componentInject() {
        DaggerPayARewardComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .payARewardModule(PayARewardModule(mContanierFragment))
                .build()
                .inject(this)
    }

    protected fun createFragment(): PayARewardFragment {
        return PayARewardFragment.Factory.newInstance(intent.extras!!)
    }

    companion object Launcher {
        fun start(activity: Activity, amount: String, body: String) {
            val intent = Intent(activity, PayARewardActivity::class.java)
            val bundle = Bundle()
            bundle.putString("amount", amount)
            // The body travels under the key "string", which PayARewardFragment.onCreate reads
            // back.
            bundle.putString("string", body)
            intent.putExtras(bundle)
            // The caller gets the outcome under the fragment's request code; the fragment sets
            // RESULT_OK after a successful payment.
            activity.startActivityForResult(intent, PayARewardFragment.Factory.getRequestCode())
        }
    }
}
