package com.evratix.thinksnsplus.modules.know.answer_details

import rx.functions.Action1

/**
 * Error handler for sending a comment; it only prints the stack trace, and the view is not told.
 */
object CommentErrorAction : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
