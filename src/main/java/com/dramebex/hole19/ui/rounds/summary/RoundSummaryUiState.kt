/*
 * Defaults describe the state before data arrives: no summary data, shot tracker hidden and every
 * flag false.
 */
package com.dramebex.hole19.ui.rounds.summary

data class RoundSummaryUiState(
  val isCompactScorecardEnabled: Boolean = false,

  val roundSummaryData: RoundSummaryUi? = null,
  val shotTrackerState: ShotTrackerState = ShotTrackerState.Hidden,
  val hasPlayByPlayAccess: Boolean = false,
  val finishBeforeRoundSummary: Boolean = false,
)
