/*
 * Holds a round's computed result: the per-hole scores, the scoring mode, and stroke-play and
 * Stableford totals as gross and net scores with nullable to-par values, plus the playing
 * handicap.
 */
package com.dramebex.hole19.domain.rounds.models.rounds

import com.dramebex.hole19.domain.rounds.models.RoundScoreCalculator
import com.dramebex.hole19.domain.rounds.models.ScoringMode

data class RoundScore(
    override val holeScores: List<Hole.Full>,
    val scoringMode: ScoringMode,
    val strokePlayScores: Scores,
    val stablefordScores: Scores,
    val playingHandicap: Int,
) : RoundScoreCalculator {

    data class Scores(
        val grossScore: Int,
        val netScore: Int,
        val grossToPar: Int?,
        val netToPar: Int?,
    )
}
