/*
 * Hosts the course detail screen. It builds a CurriculumDetailsFragment from the launching
 * intent's extras. It then injects the presenter through a Dagger component that takes that
 * fragment as the view and this activity for sharing. The companion start method is the entry
 * point and packs the course id under the key "id". The fragment gets first chance at back
 * presses.
 */
package com.evratix.thinksnsplus.modules.curriculum

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.impl.share.ShareModule
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.thinksnsplus.base.AppApplication

class CurriculumDetailsActivity : TSActivity<CurriculumDetailsContract.Presenter, CurriculumDetailsFragment>() {

    override fun getFragment(): Fragment = createFragment()

    override fun componentInject() {
        DaggerCurriculumDetailsComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .curriculumDetailsModule(CurriculumDetailsModule(mContanierFragment as CurriculumDetailsContract.View))
            .shareModule(ShareModule(this))
            .build()
            .inject(this)
    }

    protected fun createFragment(): CurriculumDetailsFragment {
        // All extras pass to the fragment unchanged. The !! throws if the activity was launched
        // without extras, so launch it through start.
        return CurriculumDetailsFragment.newInstance(intent.extras!!)
    }

    companion object {

        fun start(activity: Context, id: String) {
            val intent = Intent(activity, CurriculumDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("id", id)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * Hands this activity to the share policy's teardown after the base class has finished its
     * own.
     */
    override fun onDestroy() {
        super.onDestroy()
        UmengSharePolicyImpl.onDestroy(this)
    }

    override fun onBackPressed() {
        // the fragment may consume the back press itself
        if ((mContanierFragment as CurriculumDetailsFragment).backFromWindowFull()) {
            return
        }
        super.onBackPressed()
    }
}
