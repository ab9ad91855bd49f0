package com.dramebex.hole19.data.repository

import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoundRepositoryObserveMatchupRoundsFilterFlow(private val source: Flow<RoundGroup>) : Flow<RoundGroup> {
    override suspend fun collect(collector: FlowCollector<RoundGroup>) {
        // Each collect starts a new collection of source, wrapping the downstream collector in
        // RoundRepositoryObserveMatchupRoundsFilterCollector.
        source.collect(RoundRepositoryObserveMatchupRoundsFilterCollector(collector))
    }
}
