/*
 * Calls reportEvent on the owner with zero and two null arguments.
 */
package com.evtedex.mobilesdk.internal

internal class ProcessContinuation(private val owner: AdEventHandler) {
    suspend fun resume() = owner.reportEvent(0, null, null)
}
