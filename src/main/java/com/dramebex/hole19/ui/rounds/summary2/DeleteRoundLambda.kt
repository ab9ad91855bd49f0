/*
 * Wraps RoundSummaryViewModel's `deleteRound$lambda$0` as a state-to-state function and returns
 * the RoundSummaryUiState it produces.
 */
package com.dramebex.hole19.ui.rounds.summary2

private class DeleteRoundLambda : Function1<RoundSummaryUiState, RoundSummaryUiState> {
    override fun invoke(uiState: RoundSummaryUiState): RoundSummaryUiState =
        RoundSummaryViewModel.`deleteRound$lambda$0`(uiState)
}
