package com.dramebex.hole19.analytics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation class to encapsulate result, and have it passed back
 * into [RoundAnalytics.Wear.wearable]. It begins execution at the line
 * after the suspension point, and invokes it again.
 */
internal class RoundAnalyticsWearWearableContinuation(
    private val wear: RoundAnalytics.Wear, completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var ref0: Any? = null
    var ref1: Any? = null
    var i0: Int = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the outcome of the suspended step so wearable can read it when re-entered with
        // this continuation.
        this.result = result
        // Sets the top bit and keeps the lower bits, so 1 becomes 0x80000001.
        this.label = label or Int.MIN_VALUE

        return wear.wearable(this)
    }
}
