/*
 * Holds one player's score values and picks the one shown as the net score for each scoring mode.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils

data class Scores(val grossScore: Int, val netScore: Int?, val strokePlayGrossScoreToPar: Int?) {
    /**
     * Stroke play shows the gross score relative to par. Stableford shows netScore as text, or
     * null when netScore is null.
     */
    fun netScore(scoringMode: ScoringMode) = when(scoringMode) {
        ScoringMode.STROKEPLAY -> GolfUtils.toReadableToPar(strokePlayGrossScoreToPar)
        ScoringMode.STABLEFORD -> netScore?.toString()
    }
}
