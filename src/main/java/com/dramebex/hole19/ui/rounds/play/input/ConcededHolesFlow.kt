package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the user's team matchup of each group, skipping groups that have none.
class ConcededHolesFlow(private val source: Flow<RoundGroup>) : Flow<TeamMatchup> {
    override suspend fun collect(collector: FlowCollector<TeamMatchup>) {
        // Groups whose userTeamMatchup() is null produce no emission, so collectors can receive
        // fewer items than the source sends.
        source.collect {
            val matchup = it.userTeamMatchup()

            if (matchup != null) {
                collector.emit(matchup)
            }
        }
    }
}
