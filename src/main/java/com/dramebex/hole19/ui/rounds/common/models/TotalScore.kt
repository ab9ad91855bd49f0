/*
 * Bounds a round's total score, from par minus one stroke per hole up to par plus four strokes per
 * hole, both ends inclusive.
 */
package com.dramebex.hole19.ui.rounds.common.models

class TotalScore(
    holes: Int,
    par: Int,
    isFullRound: Boolean = true,
) {
    /**
     * A round that is not full always counts 9 holes, whatever was passed; a full 18-hole round
     * with par 72 accepts 54..144.
     */
    private val holes: Int = if (isFullRound) holes else 9
    val minValidValue = par - this.holes
    val maxValidValue = this.holes * PAR_TO_SCORE_MULTIPLIER_FACTOR + par

    fun isValid(score: Int): Boolean = score in minValidValue..maxValidValue

    companion object {
        const val PAR_TO_SCORE_MULTIPLIER_FACTOR = 4
    }
}
