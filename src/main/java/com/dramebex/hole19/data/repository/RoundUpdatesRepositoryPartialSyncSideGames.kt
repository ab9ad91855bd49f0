/*
 * Mirrors the add-player listener for side games: side-game signals from one repository's sync
 * channel are coalesced, then the local round's side games are refreshed through the second
 * repository.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.network.websocket.H19WebSocket
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

/**
 * Like [RoundUpdatesRepositoryPartialSyncAddPlayers], but only fires a
 * debounced [RoundUpdatesRepository.syncSideGames] call for side-game
 * signals.
 */
internal class RoundUpdatesRepositoryPartialSyncSideGames(
    private val channelRepository: RoundUpdatesRepository,
    private val label: String,
    private val repository: RoundUpdatesRepository,
    private val localRoundId: Long,
) {
    /**
     * Holds the caller until the signal flow ends or the coroutine is cancelled.
     */
    suspend operator fun invoke() {
        // Type filtering comes first, so add-player or other signals cannot postpone a pending
        // side-game sync.
        channelRepository.roundSyncChannel.signal
            .filter { it is RoundSyncChannel.Type.SideGames }
            .debounce(PARTIAL_ROUND_SYNC_DEBOUNCE)
            .onEach {
                // A failed sync is only logged, so collection continues and the next settled burst
                // tries again.
                try {
                    repository.syncSideGames(localRoundId)
                } catch (e: CancellationException) {
                    // Cancellation passes through so stopping the coroutine is not reported as a
                    // sync failure.
                    throw e
                } catch (t: Throwable) {
                    H19WebSocket.log("$label sync failed: ${t.message}", true)
                }
            }
            .collect()
    }
}
