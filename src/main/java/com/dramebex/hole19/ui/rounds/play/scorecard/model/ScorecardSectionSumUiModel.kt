/*
 * Totals for one scorecard section, with GIR and fairway rates as integer percentages.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.model

data class ScorecardSectionSumUiModel(
    val grossScore: Int,
    val netScore: Int,
    val distances: Int,
    val par: Int,
    val putts: Int,
    val girPct: Int,
    val fairwaysPct: Int
)
