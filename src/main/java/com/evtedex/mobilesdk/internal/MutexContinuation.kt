/*
 * Suspending wrapper that triggers a flush of the owner's upload queue.
 */
package com.evtedex.mobilesdk.internal

internal class MutexContinuation(private val owner: EventUploadQueue) {
    suspend fun resume() = owner.flush()
}
