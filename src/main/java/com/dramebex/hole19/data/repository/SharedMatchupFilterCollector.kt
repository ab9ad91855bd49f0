/*
 * Forwards only the MatchupRounds whose isSharedRound is true to the wrapped collector; other
 * values are dropped without ending collection.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupRounds

import kotlinx.coroutines.flow.FlowCollector

class SharedMatchupFilterCollector(private val collector: FlowCollector<MatchupRounds>): FlowCollector<MatchupRounds> {
    override suspend fun emit(value: MatchupRounds) {
        if(value.isSharedRound) collector.emit(value)
    }
}
