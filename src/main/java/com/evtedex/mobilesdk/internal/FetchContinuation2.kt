/*
 * Holds saved locals and a state word for a suspended onPlacementInitialised call on owner.
 * Resuming stores the result and sets the sign bit of state, then calls onPlacementInitialised
 * again, passing 0, null and this object.
 */
package com.evtedex.mobilesdk.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchContinuation2(val owner: AdEventHandler, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var index: Int = 0
    var count: Int = 0
    var first: Any? = null
    var second: Any? = null
    var cursor: ExtendedSource? = null
    var key: String? = null
    var source: AdEventHandler? = null
    var result: Any? = null
    var state: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.state = this.state or Int.MIN_VALUE
        return this.owner.onPlacementInitialised(0, null, this)
    }
}
