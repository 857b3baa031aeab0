/*
 * Handles reward load failures by printing the stack trace only; the view is never told.
 */
package com.evratix.thinksnsplus.modules.know.answer_details

import rx.functions.Action1

object RewardErrorAction : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
