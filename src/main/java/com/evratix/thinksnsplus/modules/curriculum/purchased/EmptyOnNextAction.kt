/*
 * Ignores every emitted item, for use where only completion or errors matter.
 */
package com.evratix.thinksnsplus.modules.curriculum.purchased

import rx.functions.Action1

internal object EmptyOnNextAction : Action1<Any> {
    override fun call(t: Any?) {

    }
}
