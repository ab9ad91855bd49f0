/*
 * Maps each value, cast to HoleMultiplayerInput, to its inputData and emits that possibly null
 * result to the wrapped collector.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import hole19.shared.domain.models.round.HoleMultiplayerInput
import kotlinx.coroutines.flow.FlowCollector

class MultiplayerInputDataCollector<T>(
    private val collector: FlowCollector<HoleMultiplayerInput.InputData?>
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as HoleMultiplayerInput).inputData)
    }
}
