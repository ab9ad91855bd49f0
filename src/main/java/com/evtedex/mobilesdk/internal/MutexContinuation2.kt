/*
 * Continuation that stores a Mutex and a result while LogUploadManager.snapshotPending is
 * suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evtedex.mobilesdk.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

internal class MutexContinuation2(
    private val logger: LogUploadManager,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var lock: Mutex? = null
    var result: Any? = null
    var resultState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored before re-entry so the resumed call can read it.
        this.result = result
        resultState = resultState or Int.MIN_VALUE
        // Resumes by calling snapshotPending with this same object.
        return logger.snapshotPending(this)
    }
}
