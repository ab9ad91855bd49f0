/*
 * Score-input events; NavigateToLeaderboard carries the round id and hole sequence.
 */
package com.dramebex.hole19.ui.rounds.play.input

interface ScoreInputSideEffect {

    data class NavigateToLeaderboard(
        val roundId: Long,
        val holeSequence: Int,
    ): ScoreInputSideEffect
}
