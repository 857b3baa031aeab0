/*
 * Screen that hosts ProblemSquareFragment as its container and wires its dependencies. start
 * launches it from any activity. componentInject builds a Dagger component from the app component
 * and a ProblemSquareModule that wraps the container fragment as the contract view, then injects
 * this activity.
 */
package com.evratix.thinksnsplus.modules.know.problem_square

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * 问答-问题广场
 *
 */
class ProblemSquareActivity : TSActivity<ProblemSquareContract.Presenter, ProblemSquareFragment>() {
    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, ProblemSquareActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun componentInject() {
        // The cast of mContanierFragment fails if it is null, so the container fragment must
        // already exist. It succeeds because ProblemSquareFragment implements
        // ProblemSquareContract.View.
        val problemSquareComponent = DaggerProblemSquareComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .problemSquareModule(ProblemSquareModule(mContanierFragment as ProblemSquareContract.View))
                .build()
        problemSquareComponent.inject(this)
    }

    override fun getFragment(): ProblemSquareFragment {
        return createFragment()
    }

    protected fun createFragment(): ProblemSquareFragment {
        return ProblemSquareFragment.newInstance()
    }

}
