/*
 * Exposes RoundSummaryViewModel's `handleError$lambda$0` as a function that maps one
 * RoundSummaryUiState to the next.
 */
package com.dramebex.hole19.ui.rounds.summary2

private class ErrorLambda : Function1<RoundSummaryUiState, RoundSummaryUiState> {
    override fun invoke(uiState: RoundSummaryUiState): RoundSummaryUiState =
        RoundSummaryViewModel.`handleError$lambda$0`(uiState)
}
