/*
 * Any multiplayer count change resyncs the multiplayer rounds with the watch.
 */
package com.dramebex.hole19.ui.rounds.play

internal suspend fun RoundPlayViewModel.onMultiplayerCountChanged(
  count: Int
) {
  syncMultiplayersRoundsWithWatch()
}
