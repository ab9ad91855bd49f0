package com.evtedex.mobilesdk.internal

import android.content.Context

/**
 * Shows the debug session failure message through [DebugDialogs].
 */
internal class DebugSessionStarter(
    private val host: DebugDialogs,
    private val context: Context
) {
    /**
     * Only shows the failure message; it starts no session itself.
     */
    suspend operator fun invoke() {
        host.showMessageDialog(context, "Failed to start debug session")
    }
}
