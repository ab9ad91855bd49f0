/*
 * Calls enqueue on the owner's upload queue with a null argument.
 */
package com.evtedex.mobilesdk.internal

internal class SendContinuation(private val owner: EventUploadQueue) {
    suspend fun resume() = owner.enqueue(null)
}
