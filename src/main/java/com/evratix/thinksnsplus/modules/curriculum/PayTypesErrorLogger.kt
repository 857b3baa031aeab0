/*
 * Prints the stack trace of any error from the payment-type lookup subscription.
 */
package com.evratix.thinksnsplus.modules.curriculum

import rx.functions.Action1

internal object PayTypesErrorLogger : Action1<Throwable> {
    override fun call(e: Throwable) {
        e.printStackTrace()
    }}
