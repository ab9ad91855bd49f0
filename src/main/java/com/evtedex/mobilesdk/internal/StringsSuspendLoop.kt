/*
 * Sends each string to the log upload manager in array order, one suspending call at a time.
 */
package com.evtedex.mobilesdk.internal

internal class StringsSuspendLoop(
    private val strings: Array<String>,
    private val handler: LogUploadManager,
) {
    suspend fun run() {
        for (message in strings) {
            handler.logAsync(message)
        }
    }
}
