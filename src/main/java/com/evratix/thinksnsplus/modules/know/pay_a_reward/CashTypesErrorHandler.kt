/*
 * Error callback for loading payment types; it only prints the stack trace.
 */
package com.evratix.thinksnsplus.modules.know.pay_a_reward

import rx.functions.Action1

object CashTypesErrorHandler : Action1<Throwable> {
    override fun call(e: Throwable) {
        e.printStackTrace()
    }

}
