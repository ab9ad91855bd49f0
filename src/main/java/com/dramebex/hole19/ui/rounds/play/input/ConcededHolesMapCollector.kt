package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import kotlinx.coroutines.flow.FlowCollector

// Maps each matchup to whether team A and team B conceded the current hole.
class ConcededHolesMapCollector(private val collector: FlowCollector<Pair<Boolean, Boolean>>, private val viewModel: ScoreInputViewModel) : FlowCollector<TeamMatchup> {
    override suspend fun emit(value: TeamMatchup) {
        // holeSequence is read per emission, so a hole change applies only from the next matchup
        // emitted.
        val teamA = value.teamA.hasConcededHole(viewModel.holeSequence)
        val teamB = value.teamB.hasConcededHole(viewModel.holeSequence)
        collector.emit(Pair(teamA, teamB))
    }
}
