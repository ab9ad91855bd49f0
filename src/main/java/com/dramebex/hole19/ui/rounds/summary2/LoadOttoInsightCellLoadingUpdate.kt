/*
 * Writes a loading flag into the view model's state by copying the UI state with
 * ottoInsightIsLoading replaced.
 */
package com.dramebex.hole19.ui.rounds.summary2

class LoadOttoInsightCellLoadingUpdate(
    private val viewModel: RoundSummaryViewModel
) {
    suspend operator fun invoke(it: Boolean) {
        viewModel.updateState { uiState -> uiState.copy(ottoInsightIsLoading = it) }
    }
}
