/*
 * Keeps a mutex, a key and a resumption value; invokeSuspend records the value and returns the
 * cache's load result.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.sync.Mutex

internal class MutexLockContinuation(
    private val owner: SynchronizedCache
) {

    var mutex: Mutex? = null

    var key: String? = null

    // Value passed in on resumption
    var result: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        return owner.load(null)
    }
}
