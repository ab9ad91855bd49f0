/*
 * Wraps RoundSummaryViewModel's `dismissMissingDataBanner$lambda$0` as a state-to-state function
 * and returns the RoundSummaryUiState it produces.
 */
package com.dramebex.hole19.ui.rounds.summary2

private class DismissMissingDataBannerLambda : Function1<RoundSummaryUiState, RoundSummaryUiState> {
    override fun invoke(uiState: RoundSummaryUiState): RoundSummaryUiState =
        RoundSummaryViewModel.`dismissMissingDataBanner$lambda$0`(uiState)
}
