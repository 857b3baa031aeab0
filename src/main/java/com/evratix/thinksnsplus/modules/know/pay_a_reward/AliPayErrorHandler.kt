/*
 * Alipay payment error callback that only prints the stack trace.
 */
package com.evratix.thinksnsplus.modules.know.pay_a_reward

import rx.functions.Action1

object AliPayErrorHandler : Action1<Throwable> {
    override fun call(e: Throwable) {
        e.printStackTrace()
    }

}
