/*
 * Runs the team round sync: only TeamRound signals from the round sync channel get past
 * TeamRoundFilter, are debounced, and then trigger TeamRoundAction for one local round.
 */
package com.dramebex.hole19.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class TeamRoundLoop(private val signalRepository: RoundUpdatesRepository, private val label: String, private val repository: RoundUpdatesRepository, private val localRoundId: Long) {
    @OptIn(FlowPreview::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        val signalFlow = signalRepository.roundSyncChannel.signal
        val wiredFlow = TeamRoundSignalFlow(signalFlow)
        // A burst of TeamRound signals inside the debounce window produces one sync.
        val debouncedFlow = wiredFlow.debounce(PARTIAL_ROUND_SYNC_DEBOUNCE)
        val action = TeamRoundAction(label, repository, localRoundId)
        // This suspends until the signal flow ends or the caller is cancelled, and each sync
        // finishes before the next signal is handled.
        debouncedFlow.onEach(action).collect()
    }
}
