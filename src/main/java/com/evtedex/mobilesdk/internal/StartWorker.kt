/*
 * Wraps a suspending function so it can be invoked like a call.
 */
package com.evtedex.mobilesdk.internal

class StartWorker(val target: suspend () -> Unit) {
    suspend operator fun invoke() {
        target()
    }
}
