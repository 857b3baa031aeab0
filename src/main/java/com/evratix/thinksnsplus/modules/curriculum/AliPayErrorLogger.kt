/*
 * Prints the stack trace of any error from the aliPayClassPay subscription.
 */
package com.evratix.thinksnsplus.modules.curriculum

import rx.functions.Action1

internal object AliPayErrorLogger : Action1<Throwable> {
    override fun call(e: Throwable) {
        e.printStackTrace()
    }}
