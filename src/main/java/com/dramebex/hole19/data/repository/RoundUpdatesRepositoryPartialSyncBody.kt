/*
 * Performs one round-formations sync for a fixed local round id, and logs any failure under the
 * given label instead of throwing it.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.network.websocket.H19WebSocket
import java.util.concurrent.CancellationException

internal class RoundUpdatesRepositoryPartialSyncBody(
    private val label: String,
    private val repository: RoundUpdatesRepository,
    private val localRoundId: Long
) {
    suspend operator fun invoke(type: RoundSyncChannel.Type) {
        try {
            // The signal value is ignored, so every call syncs the same round.
            repository.syncRoundFormations(localRoundId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Swallowing other errors keeps the onEach chain that calls this alive for later
            // signals.
            H19WebSocket.log("$label sync failed: ${e.message}", true)
        }
    }
}
