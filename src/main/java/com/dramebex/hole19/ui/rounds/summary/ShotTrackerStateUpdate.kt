/*
 * Writes the shot tracker state and play-by-play access into the round summary UI state from a
 * premium flag and stroke event count.
 */
package com.dramebex.hole19.ui.rounds.summary

import kotlinx.coroutines.flow.update

internal class ShotTrackerStateUpdate(private val viewModel: RoundSummaryOldViewModel, private val isPlayByPlayEnabled: Boolean) {
    suspend operator fun invoke(isPremiumUserAndStrokesCount: Pair<Boolean, Int>) {
        val (isPremiumUser, strokesEvents) = isPremiumUserAndStrokesCount

        viewModel._roundSummaryUiState.update { currentState ->
            currentState.copy(
                shotTrackerState = when {
                    !isPlayByPlayEnabled -> ShotTrackerState.Hidden
                    // Non-premium users with recorded strokes still see the count: (false, 0)
                    // gives the teaser, (false, 3) gives ShowCount(3).
                    strokesEvents > 0 || isPremiumUser -> ShotTrackerState.ShowCount(strokesEvents)
                    else -> ShotTrackerState.ShowPremiumTeaser
                },
                hasPlayByPlayAccess = isPremiumUser && isPlayByPlayEnabled,
            )
        }

    }

}
