/*
 * Maps a stream of RoundGroup values to MatchupRounds lazily. Nothing runs until collect is
 * called, and each collect subscribes to source again with a new
 * RoundRepositoryObserveMatchupRoundsMapCollector, which converts every element through
 * repository.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupRounds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoundRepositoryObserveMatchupRoundsMapFlow(private val source: Flow<RoundGroup>, private val repository: RoundRepository) : Flow<MatchupRounds> {
    override suspend fun collect(collector: FlowCollector<MatchupRounds>) {
        source.collect(RoundRepositoryObserveMatchupRoundsMapCollector(collector, repository))
    }
}
