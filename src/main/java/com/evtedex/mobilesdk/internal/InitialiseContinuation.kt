/*
 * Holds the suspended state of AdEngine.initialise: the last result, a label and a Context. On
 * resumption it records the result, sets the highest bit of label, and calls initialise again with
 * itself as the continuation.
 */
package com.evtedex.mobilesdk.internal

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class InitialiseContinuation(
    private val owner: AdEngine,
    c: Continuation<Any?>?
) : ContinuationImpl(c) {
    var result: Any? = null
    var label: Int = 0
    var context: Context? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val result: Any? = owner.initialise(null, this)
        return result
    }
}
