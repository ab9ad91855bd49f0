/*
 * Holds the suspended state of AdLoadViewModel.retryAfterDelay: a value, a delay, an index and a
 * label. Each resumption stores the result, sets the highest bit of label, and calls
 * retryAfterDelay again with itself.
 */
package com.evtedex.mobilesdk.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ViewModelContinuation(
    private val owner: AdLoadViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var value: Any? = null
    var delay: Long = 0
    var label: Int = 0
    var index = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val result: Any? = owner.retryAfterDelay(this)
        return result
    }
}
