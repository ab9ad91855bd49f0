package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.CIMobileAds

/**
 * Suspend lambda that hands [message] and [block] to the debug service,
 * if one is set.
 */
internal class DebugLogContinuation(
    private val message: String,
    private val block: () -> Unit,
) {
    suspend fun run() {
        // With no debug service set, neither the message nor the block is used.
        (CIMobileAds.debugService as LogUploadManager?)?.startLogging(message, block)
    }
}
