/*
 * Opens the details screen for one question. launch packs the id, the type flag and the reward
 * flag into the intent extras, and buildFragment passes those extras to ProblemDetailsFragment.
 * componentInject then builds the Dagger graph with that fragment as the contract view and this
 * activity for sharing. The cast of mContanierFragment means the container fragment must already
 * exist when injection runs.
 */
package com.evratix.thinksnsplus.modules.know.problem_details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.impl.share.ShareModule
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.thinksnsplus.base.AppApplication.AppComponentHolder

/**
 * @Describe 讨论细节
 */
class ProblemDetailsActivity : TSActivity<ProblemDetailsContract.Presenter, ProblemDetailsFragment>() {

    override fun getFragment(): Fragment {
        return buildFragment()
    }

    override fun componentInject() {
        DaggerProblemDetailsComponent
                .builder()
                .appComponent(AppComponentHolder.getAppComponent())
                .problemDetailsModule(ProblemDetailsModule(mContanierFragment as ProblemDetailsContract.View))
                .shareModule(ShareModule(this)).build()
                .inject(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The share policy is notified only after the base activity has finished its own teardown.
        UmengSharePolicyImpl.onDestroy(this)
    }

    protected fun buildFragment(): ProblemDetailsFragment {
        // The `!!` throws if the activity was started without extras; launch always supplies them.
        return ProblemDetailsFragment.newInstance(intent.extras!!)
    }

    companion object {
        fun launch(activity: Activity,id: Long, type :Boolean, offerAReward: Boolean) {
            val intent = Intent(activity, ProblemDetailsActivity::class.java)
            // The fragment receives this bundle through newInstance, so these key names are what
            // both sides must agree on.
            var mBundle=Bundle()
            mBundle.putLong("id",id)
            mBundle.putBoolean("type",type)
            mBundle.putBoolean("offer_a_reward",offerAReward)
            intent.putExtras(mBundle)
            activity.startActivity(intent)
        }
    }
}
