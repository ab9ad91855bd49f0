/*
 * Continuation holding the saved state of a suspended AdEventHandler call. The Suppress annotation
 * lets the file extend Kotlin's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evtedex.mobilesdk.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoaderContinuation(
    private val loader: AdEventHandler,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var slot: Any? = null
    var slotState: Any? = null
    var pendingResult: Any? = null
    var request: AdLoadRequest? = null
    var adUnitId: String? = null
    var loaderRef: AdEventHandler? = null
    var requestIndex: Int = 0
    var attempt: Int = 0
    var result: Any? = null
    var resultState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of resultState and keeps its other bits.
        resultState = resultState or Int.MIN_VALUE
        // Resumes by calling onAdClicked again with placeholder arguments and this continuation.
        return loader.onAdClicked(0, null, null, this)
    }
}
