/*
 * Records whether team A, team B, or both conceded; both default to false.
 */
package com.dramebex.hole19.ui.rounds.play.input

data class ConcededState(
  val byTeamA: Boolean = false,
  val byTeamB: Boolean = false
)
