/*
 * Listens on one repository's round sync signal flow and, once a burst of add-player signals has
 * settled, re-syncs the local round's players through the second repository, logging any failure.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.network.websocket.H19WebSocket
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

/**
 * Debounces incoming round-sync signals and triggers a
 * [RoundUpdatesRepository.syncAddPlayers] call for the debounced signal.
 * Failures other than cancellation are logged and do not stop collection.
 */
internal class RoundUpdatesRepositoryPartialSyncAddPlayers(
    private val channelRepository: RoundUpdatesRepository,
    private val label: String,
    private val repository: RoundUpdatesRepository,
    private val localRoundId: Long,
) {
    /**
     * Suspends for as long as collection runs and returns only if the signal flow completes, so
     * cancelling the calling coroutine is what normally ends the listening.
     */
    suspend operator fun invoke() {
        // The filter sits before debounce so signals of other types never reset the timer; two
        // add-player signals half a window apart give a single sync, one window after the second.
        channelRepository.roundSyncChannel.signal
            .filter { it is RoundSyncChannel.Type.AddPlayers }
            .debounce(PARTIAL_ROUND_SYNC_DEBOUNCE)
            .onEach {
                try {
                    repository.syncAddPlayers(localRoundId)
                } catch (e: CancellationException) {
                    // Rethrown so coroutine cancellation still ends collection instead of being
                    // swallowed and logged by the Throwable branch.
                    throw e
                } catch (t: Throwable) {
                    H19WebSocket.log("$label sync failed: ${t.message}", true)
                }
            }
            .collect()
    }
}
