/*
 * Holds one scorecard section's totals for display; strokePlayGrossScoreToPar is the only nullable
 * total.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.model

data class ScorecardSectionSumUi(
    val grossScore: Int,
    val netScore: Int,
    val distances: Int,
    val par: Int,
    val putts: Int,
    val girPct: Int,
    val fairwaysPct: Int,
    val strokePlayGrossScoreToPar: Int?,
    val penalties: Int,
    val sandShots: Int
)
