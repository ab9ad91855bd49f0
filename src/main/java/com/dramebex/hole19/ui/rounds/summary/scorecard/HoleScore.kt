/*
 * Per-hole scorecard entry for a round summary, optionally carrying a matchplay result.
 */
package com.dramebex.hole19.ui.rounds.summary.scorecard

import com.dramebex.hole19.ui.rounds.play.common.ScoreClass
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore

data class HoleScore(
    val holeNumber: Int,
    val grossScore: Int,
    val scoreClass: ScoreClass?,
    val matchplayScore: MatchplayScore? = null
) {
    /**
     * A zero gross still counts as played when a matchplay score exists.
     */
    val isPlayed: Boolean
        get() = grossScore != 0 || matchplayScore?.score != null
}
