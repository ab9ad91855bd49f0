/*
 * Narrows a HoleMultiplayerInput flow to one hole of one multiplayer round. Collecting it collects
 * the source through MultiplayerHoleFilterCollector, so matching inputs arrive unchanged and in
 * order.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import hole19.shared.domain.models.round.HoleMultiplayerInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MultiplayerHoleFilterFlow(
    private val source: Flow<HoleMultiplayerInput>,
    private val holeSequence: Int,
    private val multiplayerRoundId: Long
): Flow<HoleMultiplayerInput> {
    override suspend fun collect(collector: FlowCollector<HoleMultiplayerInput>) {
        source.collect(MultiplayerHoleFilterCollector(collector, holeSequence, multiplayerRoundId))
    }
}
