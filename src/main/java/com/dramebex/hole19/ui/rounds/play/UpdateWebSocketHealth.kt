/*
 * Starts round group polling while the websocket connection is Unhealthy and stops it otherwise,
 * and periodic round sync follows the same switch only when v1Enabled.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.data.network.websocket.WebSocketConnectionState

internal suspend fun RoundPlayViewModel.updateWebSocketHealth(
    v1Enabled: Boolean,
    connectionState: WebSocketConnectionState
) {
    if (connectionState == WebSocketConnectionState.Unhealthy) {
        startRoundGroupPolling()
        if (v1Enabled) {
            startPeriodicRoundSync()
        }
    } else {
        // Every state other than Unhealthy lands here.
        stopRoundGroupPolling()
        if (v1Enabled) {
            stopPeriodicRoundSync()
        }
    }
}
