/*
 * Syncs one local round through the repository each time it is called with a sync signal. Any
 * failure becomes a log line, so the loop that collects the signals keeps running.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.network.websocket.H19WebSocket
import java.util.concurrent.CancellationException

class PartialSyncRoundAction(private val label: String, private val repository: RoundUpdatesRepository, private val localRoundId: Long) : suspend (RoundSyncChannel.Type) -> Unit {
    override suspend fun invoke(type: RoundSyncChannel.Type) {
        // Cancellation is rethrown; any other failure is only logged.
        val result = try {
            repository.syncRound(localRoundId)
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Rethrowing lets a cancelled loop stop, instead of being caught below and logged as a
            // failed sync.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.exceptionOrNull()?.let {
            H19WebSocket.log(label + " sync failed: " + it.message, true)
        }
    }
}
