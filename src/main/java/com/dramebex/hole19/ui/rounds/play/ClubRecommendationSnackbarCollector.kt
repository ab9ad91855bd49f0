/*
 * Reacts to club recommendation values: a false value is ignored.
 */
package com.dramebex.hole19.ui.rounds.play

import kotlinx.coroutines.flow.FlowCollector

class ClubRecommendationSnackbarCollector(
        private val viewModel: RoundPlayViewModel,
) : FlowCollector<Boolean>
{
    override suspend fun emit(value: Boolean)
    {
        if (value)
        {
            // The flag is set before the side effect is emitted, so a filter flow reading this
            // view model drops later true values.
            viewModel.hasSeenClubRecommendationSnackbar = true

            viewModel.emitSideEffect(RoundPlaySideEffect.ShowClubRecommendationSnackbar)
        }
    }
}
