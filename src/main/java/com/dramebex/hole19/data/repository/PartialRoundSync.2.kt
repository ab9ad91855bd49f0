package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.network.websocket.H19WebSocket
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach

// Syncs round settings on debounced signals; failures are logged, cancellation is rethrown.
internal suspend fun RoundUpdatesRepository.partialRoundSync(
    label: String,
    syncRepository: RoundUpdatesRepository,
    localRoundId: Long,
) {
    val signal = roundSyncChannel.signal
    RoundSettingsFlow(signal)
        .debounce(PARTIAL_ROUND_SYNC_DEBOUNCE)
        .onEach {
            try {
                syncRepository.syncRoundSettings(localRoundId)
            } catch (e: CancellationException) {
                // Rethrown so cancellation stops collection instead of being swallowed by the
                // Throwable catch below.
                throw e
            } catch (e: Throwable) {
                // Only logged, so collection keeps running and the next signal triggers another
                // sync.
                H19WebSocket.log("$label sync failed: ${e.message}", true)
            }
        }
        .collect()
}
