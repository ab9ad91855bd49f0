/*
 * Narrows a MatchupRounds flow to shared rounds: each collect subscribes to the source with a
 * SharedMatchupFilterCollector placed before the caller's collector.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupRounds

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SharedMatchupFilterFlow(private val flow: Flow<MatchupRounds>): Flow<MatchupRounds> {
    override suspend fun collect(collector: FlowCollector<MatchupRounds>) {
        return flow.collect(SharedMatchupFilterCollector(collector))
    }
}
