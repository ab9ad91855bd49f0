/*
 * Holds everything the round summary screen shows; GPS-only and handicap data are optional and
 * null by default.
 */
package com.dramebex.hole19.ui.rounds.summary

data class RoundSummaryUiModel(
    val isExcludedFromStats: Boolean,
    val roundScore: RoundScore,
    val fitnessData: FitnessData,
    val roundDetails: RoundDetails,
    val menuBundle: RoundSummaryMenuBundle,
    val chartsData: ChartsData,
    val isCheckInRound: Boolean,
    val gpsOnlyData: GPSOnlyData? = null,
    val hcpRoundData: HcpRoundData? = null,
    val playersScore: PlayersScore,
    val showClubHouse: Boolean
) {
    /**
     * True only when the score is the Scoring variant.
     */
    val isScoringRound: Boolean get() = roundScore is RoundScore.Scoring
}
