package com.dramebex.hole19.data.repository

import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter from `observeMatchupRounds`: passes on only the round groups whose game mode is team-based.
 */
class RoundRepositoryObserveMatchupRoundsFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException for non-RoundGroup values; groups that are not team-based are
        // dropped.
        if ((value as RoundGroup).gameMode.isTeamBased()) {
            downstream.emit(value)
        }
    }
}
