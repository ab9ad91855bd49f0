/*
 * Keeps a round-formations sync running by debouncing RoundFormations signals from one
 * repository's channel and syncing the round through a second repository.
 */
package com.dramebex.hole19.data.repository

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach

internal class RoundUpdatesRepositoryPartialSync6(
    private val launchRepository: RoundUpdatesRepository,
    private val label: String,
    private val repository: RoundUpdatesRepository,
    private val localRoundId: Long
) {
    suspend fun run() {
        // A signal followed by another within PARTIAL_ROUND_SYNC_DEBOUNCE is dropped, so a burst
        // of signals triggers one sync, for its last signal.
        RoundFormationsFlow(launchRepository.roundSyncChannel.signal)
            .debounce(PARTIAL_ROUND_SYNC_DEBOUNCE)
            .onEach(RoundUpdatesRepositoryPartialSyncBody(label, repository, localRoundId)::invoke)
            .collect()
    }
}
