/*
 * Suspending entry point that starts the owner's retrying send.
 */
package com.evtedex.mobilesdk.internal

internal class KickoffLambda(private val owner: RetryingEventSender) {
    suspend fun run() = owner.sendWithRetry()
}
