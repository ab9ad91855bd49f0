/*
 * One-shot event carrying a stroke id and local round id for opening round sharing.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

sealed interface SaveShotTrackerStrokeSideEffect {
  data class OpenShareRound(val strokeId: String, val localRoundId: Long) : SaveShotTrackerStrokeSideEffect
}
