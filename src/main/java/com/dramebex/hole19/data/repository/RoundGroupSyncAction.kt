/*
 * Runs a round group sync for one local round each time it is invoked, logging failures instead of
 * passing them on.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.network.websocket.H19WebSocket
import java.util.concurrent.CancellationException

class RoundGroupSyncAction(
    private val label: String,
    private val repository: RoundUpdatesRepository,
    private val localRoundId: Long,
) {
    /**
     * The event type is not read, so every invocation triggers the same sync.
     */
    suspend operator fun invoke(type: RoundSyncChannel.Type) {
        try {
            repository.syncRoundGroup(localRoundId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            H19WebSocket.log("$label sync failed: ${e.message}", true)
        }
    }
}
