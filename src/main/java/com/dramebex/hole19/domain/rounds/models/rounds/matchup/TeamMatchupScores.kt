/*
 * Holds my team's round score beside an opponent score that may be absent.
 */
package com.dramebex.hole19.domain.rounds.models.rounds.matchup

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.rounds.RoundScore

data class TeamMatchupScores(
    val myTeamScore: RoundScore,
    val opponentTeamScore: RoundScore?
) {
    /**
     * Read from myTeamScore at construction; as a body property, equals and hashCode ignore it.
     */
    val scoringMode: ScoringMode = myTeamScore.scoringMode
}
