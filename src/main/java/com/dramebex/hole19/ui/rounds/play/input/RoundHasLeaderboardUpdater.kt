/*
 * Shows or hides the leaderboard button in view state.
 */
package com.dramebex.hole19.ui.rounds.play.input

import kotlinx.coroutines.flow.update

internal class RoundHasLeaderboardUpdater(private val model: ScoreInputViewModel) {
    suspend operator fun invoke(model: Boolean) {
        // The Boolean parameter shadows the field, hence this.model.
        this.model._viewsState.update {
            it.copy(showLeaderboardButton = model)
        }
    }
}
