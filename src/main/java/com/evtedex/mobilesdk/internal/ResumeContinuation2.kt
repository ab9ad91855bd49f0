/*
 * Resuming stores the result and sets label's top bit. It then calls owner.fetchConfig again with
 * two nulls and this object, whose fields keep that call's saved values.
 */
package com.evtedex.mobilesdk.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation2(val owner: CiServiceImpl, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var first: Any? = null
    var second: Any? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.owner.fetchConfig(null, null, this)
    }
}
