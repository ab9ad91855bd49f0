/*
 * Holds matchup scores from the user's side, with opponent scores optional.
 */
package com.dramebex.hole19.domain.rounds.models.rounds.matchup

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.rounds.RoundScore

data class MatchupScores(
    val myTeam: MyTeamScore,
    val opponentTeam: List<RoundScore>?,
    val isMatchplay: Boolean,
    val isUserTeamA: Boolean
) {
    /**
     * Derived from the user's own score; as a body property it stays out of equals, copy and
     * toString.
     */
    val scoringMode: ScoringMode = myTeam.myScores.scoringMode

    data class MyTeamScore(
        val myScores: RoundScore,
        val teammateScores: List<RoundScore>
    )
}
