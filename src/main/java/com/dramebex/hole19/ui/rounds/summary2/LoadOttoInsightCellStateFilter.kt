/*
 * Returns true exactly when the given summary UI state's isLoading is false.
 */
package com.dramebex.hole19.ui.rounds.summary2

class LoadOttoInsightCellStateFilter {
    suspend operator fun invoke(it: RoundSummaryUiState) = !it.isLoading
}
