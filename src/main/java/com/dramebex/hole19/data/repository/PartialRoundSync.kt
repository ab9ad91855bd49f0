/*
 * Two overloads, which differ only in the order of label and syncRepository, read signals from the
 * receiver's roundSyncChannel and sync one local round through syncRepository. Each suspends until
 * the signal flow ends or is cancelled.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.network.websocket.H19WebSocket
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

// Syncs the round's holes on debounced hole signals; failures are logged, cancellation is rethrown.
internal suspend fun RoundUpdatesRepository.partialRoundSync(
    syncRepository: RoundUpdatesRepository,
    label: String,
    localRoundId: Long,
) {
    // Other signal types are ignored, and a burst of Holes signals within the debounce window
    // gives one syncHoles call, after the last signal.
    roundSyncChannel.signal
        .filter { it is RoundSyncChannel.Type.Holes }
        .debounce(PARTIAL_ROUND_SYNC_DEBOUNCE)
        .onEach {
            try {
                syncRepository.syncHoles(localRoundId)
            } catch (e: CancellationException) {
                // Rethrown so the catch-all below cannot swallow cancellation.
                throw e
            } catch (e: Throwable) {
                // After a logged failure, collection goes on and later signals still sync.
                H19WebSocket.log("$label sync failed: ${e.message}", true)
            }
        }
        .collect()
}

// Syncs round settings on debounced signals; failures are logged, cancellation is rethrown.
internal suspend fun RoundUpdatesRepository.partialRoundSync(
    label: String,
    syncRepository: RoundUpdatesRepository,
    localRoundId: Long,
) {
    val signal = roundSyncChannel.signal
    // RoundSettingsFlow decides which signals reach the debounce.
    RoundSettingsFlow(signal)
        .debounce(PARTIAL_ROUND_SYNC_DEBOUNCE)
        .onEach {
            try {
                syncRepository.syncRoundSettings(localRoundId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                H19WebSocket.log("$label sync failed: ${e.message}", true)
            }
        }
        .collect()
}
