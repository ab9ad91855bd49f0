/*
 * Holds five score-class values from eagle to double bogey, returning the largest with max() and
 * pairing each value with its ScoreClass key in toMap().
 */
package com.dramebex.hole19.domain.statistics.models

import com.dramebex.hole19.ui.rounds.play.common.ScoreClass

data class ScoringStats(
    val eagle: Float,
    val birdie: Float,
    val par: Float,
    val bogey: Float,
    val doubleBogey: Float
) {
    fun max(): Float {
        return listOf(eagle, birdie, par, bogey, doubleBogey).maxOrNull() ?: 0f
    }

    /**
     * mapOf keeps insertion order, so iteration runs from eagle to double bogey.
     */
    fun toMap(): Map<ScoreClass, Float> {
        return mapOf(
            ScoreClass.EAGLE to eagle,
            ScoreClass.BIRDIE to birdie,
            ScoreClass.PAR to par,
            ScoreClass.BOGEY to bogey,
            ScoreClass.DOUBLE_BOGEY to doubleBogey
        )
    }
}
