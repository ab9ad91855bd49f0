/*
 * Runs the partial round sync: signals from the round sync channel pass through
 * PartialSyncSignalFlow, are debounced, and then each one triggers PartialSyncRoundAction for one
 * local round.
 */
package com.dramebex.hole19.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class PartialSyncLoop(private val signalRepository: RoundUpdatesRepository, private val label: String, private val repository: RoundUpdatesRepository, private val localRoundId: Long) {
    @OptIn(FlowPreview::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        // Signals come from signalRepository, while syncing goes through repository, so the two
        // can be separate instances.
        val signalFlow = signalRepository.roundSyncChannel.signal
        val wiredFlow = PartialSyncSignalFlow(signalFlow)
        // Debounce keeps only the last signal of a burst, so a quick run of signals causes a
        // single sync.
        val debouncedFlow = wiredFlow.debounce(PARTIAL_ROUND_SYNC_DEBOUNCE)
        val action = PartialSyncRoundAction(label, repository, localRoundId)
        // This suspends until the signal flow ends or the coroutine is cancelled, and each sync
        // finishes before the next debounced signal is handled.
        debouncedFlow.onEach(action).collect()
    }
}
