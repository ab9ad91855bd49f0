/*
 * Splits a round's score into a scoring round with score data or a GPS-only round with post data
 * and an optional total.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.RoundTotalScoreUi

sealed interface RoundScore {
    data class Scoring(
        val scoreData: RoundSummaryData.ScoreData,
    ) : RoundScore {
        override fun isScoringRound(): Boolean = true
    }

    data class GpsOnly(
        val data: GPSOnlyPostData,
        val totalScore: RoundTotalScoreUi?,
    ) : RoundScore {
        override fun isScoringRound(): Boolean = false
    }

    /**
     * Both variants override this with constants that match the type check.
     */
    fun isScoringRound(): Boolean {
        return this is Scoring
    }
}
