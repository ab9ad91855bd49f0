/*
 * Presents a HoleMultiplayerInput flow as a flow of each input's inputData. Every collect collects
 * the source again through MultiplayerInputDataCollector, with one mapped emission per source
 * value.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import hole19.shared.domain.models.round.HoleMultiplayerInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MultiplayerInputDataFlow(
    private val source: Flow<HoleMultiplayerInput>
): Flow<HoleMultiplayerInput.InputData?> {
    override suspend fun collect(collector: FlowCollector<HoleMultiplayerInput.InputData?>) {
        source.collect(MultiplayerInputDataCollector(collector))
    }
}
