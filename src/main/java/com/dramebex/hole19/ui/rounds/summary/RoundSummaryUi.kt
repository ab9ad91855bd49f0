/*
 * Bundles round summary data into one immutable value; the GPS-only and handicap data are optional
 * and default to null.
 */
package com.dramebex.hole19.ui.rounds.summary

data class RoundSummaryUi(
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
  val showClubHouse: Boolean,
  val showIndividualPremiumFeatures: Boolean,
) {

  /**
   * Recomputed on each read: true only when roundScore is the Scoring subtype, false for any other
   * RoundScore variant.
   */
  val isScoringRound: Boolean
    get() = roundScore is RoundScore.Scoring

}
