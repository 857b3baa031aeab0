/*
 * Error callback that prints the stack trace of any failure it receives.
 */
package com.evratix.thinksnsplus.modules.curriculum.purchased

import rx.functions.Action1

internal object ErrorPrintAction : Action1<Throwable> {
    override fun call(t: Throwable?) {
        logError(t as Throwable)
    }

    fun logError(e: Throwable) {
        e.printStackTrace()
    }

}
