/*
 * Stores a new insight state in the view model, first reporting a shown takeaway when that state
 * maps to a takeaway type.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.domain.aiassistant.OttoInsightState
import com.dramebex.hole19.domain.aiassistant.toTakeawayType

class LoadOttoInsightCellStateUpdate(
    private val viewModel: RoundSummaryViewModel
) {
    suspend operator fun invoke(it: OttoInsightState?) {
        it?.toTakeawayType()?.let { type ->
            viewModel.trackRoundTakeawayShown(type)
        }
        // Runs even when the state is null, so null clears ottoInsightState, while tracking is
        // skipped for a null state or a null takeaway type.
        viewModel.updateState { copy(ottoInsightState = it) }
    }
}
