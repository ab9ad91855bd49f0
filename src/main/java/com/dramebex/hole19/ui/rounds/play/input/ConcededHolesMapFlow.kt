/*
 * Wraps a matchup flow so that each emitted matchup becomes a pair of conceded-hole flags, team A
 * first and team B second.
 */
package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConcededHolesMapFlow(private val upstream: Flow<TeamMatchup>, private val viewModel: ScoreInputViewModel) : Flow<Pair<Boolean, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        upstream.collect(ConcededHolesMapCollector(collector, viewModel))
    }
}
