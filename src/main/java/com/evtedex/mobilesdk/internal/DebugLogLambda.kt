/*
 * Wraps the log upload manager's flush loop as a suspend callable.
 */
package com.evtedex.mobilesdk.internal

internal class DebugLogLambda(private val debugService: LogUploadManager) {
    suspend operator fun invoke() = debugService.flushLoop()
}
