/*
 * Records the value passed on resumption, then returns the result of the log upload manager's
 * scheduleRefresh call.
 */
package com.evtedex.mobilesdk.internal

internal class SuspendCallContinuation(
    private val owner: LogUploadManager
) {

    // Value passed in on resumption
    var result: Any? = null

    var state: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        return owner.scheduleRefresh()
    }
}
