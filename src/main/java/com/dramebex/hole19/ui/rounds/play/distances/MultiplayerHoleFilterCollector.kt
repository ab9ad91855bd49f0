/*
 * Forwards a HoleMultiplayerInput only when both its holeSequence and its multiplayerRoundId equal
 * the values given at construction, and drops every other value.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import hole19.shared.domain.models.round.HoleMultiplayerInput
import kotlinx.coroutines.flow.FlowCollector

class  MultiplayerHoleFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val holeSequence: Int,
    private val multiplayerRoundId: Long
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        val input = value as HoleMultiplayerInput
        // Both fields must match, so the same hole in round 8 is filtered out when the filter
        // holds round 7.
        if (input.holeSequence == holeSequence && input.multiplayerRoundId == multiplayerRoundId) {
            collector.emit(value)
        }
    }
}
