/*
 * Keeps a partial sync running: signals from one repository's channel pass through RoundGroupFlow
 * and a debounce, then reach RoundGroupSyncAction built on a second repository.
 */
package com.dramebex.hole19.data.repository

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach

internal class RoundUpdatesRepositoryPartialSync5(
    private val launchRepository: RoundUpdatesRepository,
    private val label: String,
    private val repository: RoundUpdatesRepository,
    private val localRoundId: Long
) {
    suspend fun run() {
        // The terminal collect() suspends until the signal flow ends or this coroutine is
        // cancelled.
        RoundGroupFlow(launchRepository.roundSyncChannel.signal)
            .debounce(PARTIAL_ROUND_SYNC_DEBOUNCE)
            .onEach(RoundGroupSyncAction(label, repository, localRoundId)::invoke)
            .collect()
    }
}
