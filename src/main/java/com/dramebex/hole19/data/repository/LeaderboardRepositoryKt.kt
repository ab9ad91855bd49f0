@file:JvmName("LeaderboardRepositoryKt")

package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.network.models.response.rounds.RoundFormationResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundLeaderboardResponse
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import hole19.shared.utils.RoundUtils

/**
 * Builds a matchup team from its formation entry and attaches the leaderboard round stored
 * under the same creation token, if there is one.
 */
internal fun RoundFormationResponse.Team.toMatchupTeam(
    color: TeamLabel,
    rounds: Map<String, RoundLeaderboardResponse.TeamRound>,
): TeamMatchup.Team {
    // A team with no entry in rounds keeps teamRound null rather than failing, so the matchup
    // still lists it. Holes keep the source's order.
    val teamRound = rounds[creationToken]?.let { source ->
        TeamMatchup.TeamRound(
            null,
            source.teeName,
            null,
            null,
            source.holes.map { it.toSimpleHole() },
            source.playingHandicap,
        )
    }
    // A null name becomes "-" so the team always has a label to display. Every round token is
    // copied in formation order; duplicates are kept and nothing is filtered.
    return TeamMatchup.Team(
        creationToken,
        name ?: "-",
        this.rounds.map { it.roundCreationToken },
        color,
        teamRound,
    )
}

/**
 * Copies one leaderboard hole field by field. Only lastVersionAt is parsed; every other value
 * passes through unchanged.
 */
private fun RoundLeaderboardResponse.Hole.toSimpleHole(): Hole.Simple = Hole.Simple(
    sequence,
    par,
    extraStrokes,
    scratched,
    totalOfStrokes,
    RoundUtils.parseLastVersionAt(lastVersionAt),
    strokeIndex,
    conceded,
)
