package com.dramebex.hole19.ui.rounds.play.distances

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Forwards the updates of the round with the given id, as selected for hole change events.
class RoundByIdCollector(private val interactor: RoundInteractor) {
    /**
     * Suspends until the round flow completes; toLong truncates a fractional roundId before the
     * lookup.
     */
    suspend operator fun invoke(collector: FlowCollector<Int>, roundId: Number) =
        collector.emitAll(
            interactor.roundRepository.observeRoundBy(roundId.toLong()) { round -> round.lastPlayedSequence }
        )
}
