package com.evratix.thinksnsplus.modules.know.answer_details

import rx.functions.Action1

/**
 * Error handler for sending a comment; it prints the stack trace, and the presenter then shows the
 * view the error.
 */
object CommentErrorAction : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
