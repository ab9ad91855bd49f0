/*
 * Passes on only true values from the source flow, and only while the view model's
 * hasSeenClubRecommendationSnackbar flag is false; the flag is checked again for each value.
 */
package com.dramebex.hole19.ui.rounds.play

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ClubRecommendationFilterFlow(private val sourceFlow: Flow<Boolean>, private val viewModel: RoundPlayViewModel) : Flow<Boolean>
{
    override suspend fun collect(collector: FlowCollector<Boolean>)
    {
        sourceFlow.collect()
        {
            if ((viewModel.hasSeenClubRecommendationSnackbar == false) && it)
            {
                collector.emit(it)
            }
        }
    }
}
