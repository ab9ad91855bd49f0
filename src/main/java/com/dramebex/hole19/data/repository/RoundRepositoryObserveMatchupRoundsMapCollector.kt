/*
 * Wraps a downstream MatchupRounds collector so that each RoundGroup it receives is turned into
 * MatchupRounds by the repository's toMatchupRounds and passed on.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupRounds
import kotlinx.coroutines.flow.FlowCollector

class RoundRepositoryObserveMatchupRoundsMapCollector(private val collector: FlowCollector<MatchupRounds>, private val repository: RoundRepository) : FlowCollector<RoundGroup> {
    override suspend fun emit(value: RoundGroup) {
        // Conversion and emit run in the collecting coroutine, so an exception from
        // toMatchupRounds ends the whole collection.
        collector.emit(repository.toMatchupRounds(value))
    }
}
