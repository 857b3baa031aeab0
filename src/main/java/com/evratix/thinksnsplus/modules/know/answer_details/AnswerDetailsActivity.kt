/*
 * Hosts the answer detail fragment and builds its dependency graph. startAnswerDetailsActivity
 * puts the answer id into the intent extras under "id". getFragment passes those extras to the
 * fragment. componentInject casts the container fragment to the contract view that the module
 * supplies, and adds share bindings built with this activity.
 */
package com.evratix.thinksnsplus.modules.know.answer_details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.impl.share.ShareModule
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.thinksnsplus.base.AppApplication.AppComponentHolder

class AnswerDetailsActivity : TSActivity<AnswerDetailsContract.Presenter, AnswerDetailsFragment>() {

    override fun getFragment(): Fragment {
        // The extras are asserted non-null, so an intent started without extras throws a
        // NullPointerException here.
        return AnswerDetailsFragment.newInstance(intent.extras!!)
    }

    override fun componentInject() {
        DaggerAnswerDetailsComponent
                .builder()
                .module(AnswerDetailsModule(mContanierFragment as AnswerDetailsContract.View))
                .appComponent(AppComponentHolder.getAppComponent())
                .shareModule(ShareModule(this)).build()
                .inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The share policy's cleanup runs after the base teardown.
        UmengSharePolicyImpl.onDestroy(this)
    }

    companion object {
        @JvmStatic
        fun startAnswerDetailsActivity(activity: Activity, id: Long?) {
            val intent = Intent(activity, AnswerDetailsActivity::class.java)
            val bundle = Bundle()
            // A null id throws here, before any intent is started.
            bundle.putLong("id", id!!)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
