/*
 * Forwards whether the round score should be shown to the interactors.
 */
package com.dramebex.hole19.wearables

internal suspend fun RoundWearablesController.observeShowRoundScoreStatusChanges(showRoundScore: Boolean) {
    actOnInteractors { it.updateShowRoundScore(showRoundScore) }
}
