package com.dramebex.hole19.ui.rounds.play.distances

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Forwards the GPS mode state of the round with the given id.
class GpsModeByIdCollector(private val interactor: RoundInteractor) {
    /**
     * Each round update is reduced to isGpsModeOn; toLong truncates a fractional roundId.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>, roundId: Number) =
        collector.emitAll(
            interactor.roundRepository.observeRoundBy(roundId.toLong()) { round -> round.gpsModeOn }
        )
}
