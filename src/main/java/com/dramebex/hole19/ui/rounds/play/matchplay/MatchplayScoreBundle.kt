/*
 * Bundles a matchplay score with per-hole scores and winners, deriving each team's display string.
 */
package com.dramebex.hole19.ui.rounds.play.matchplay

import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel

data class MatchplayScoreBundle(
    val score: MatchplayScore,
    val scoreByHole: Map<Int, MatchplayScore>,
    val winnersByHole: Map<Int, List<MatchplayPlayerLabel>>
) {
    /**
     * A loser blanks team A and a winner blanks team B; if neither, both show the score.
     */
    val teamAScore: String? = if (score.isLoser) null else score.toFinalScoreString()
    val teamBScore: String? = if (score.isWinner) null else score.toFinalScoreString()
}
