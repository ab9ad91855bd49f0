/*
 * Bundles the data behind a round summary: the scorecard and highlights are always present, and
 * the leaderboard and fitness data are nullable.
 */
package com.dramebex.hole19.domain.rounds.models.summary

import com.dramebex.hole19.domain.rounds.models.leaderboard.Leaderboard
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardData

data class RoundSummary(
    val scorecard: RoundSummaryScorecardData,
    val roundHighlights: RoundHighlights,
    val leaderboard: Leaderboard?,
    val fitnessData: RoundSummaryFitnessData?,
)
