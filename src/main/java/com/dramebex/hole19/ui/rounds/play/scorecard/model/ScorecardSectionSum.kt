/*
 * Totals for a run of scorecard holes, with green and fairway hits given as percentages.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.model

data class ScorecardSectionSum(
    val grossScore: Int,
    val netScore: Int,
    val distances: Int,
    val par: Int,
    val putts: Int,
    val girPct: Int,
    val fairwaysPct: Int,
    val strokePlayGrossScoreToPar: Int?,
    val penalties: Int,
    val sandShots: Int,
) {
    companion object {
        /**
         * Every count is zero and the to-par value is null.
         */
        val EMPTY = ScorecardSectionSum(0, 0, 0, 0, 0, 0, 0, null, 0, 0)
    }
}
