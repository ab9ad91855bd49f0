/*
 * Function object that maps round summary UI state through
 * StartRoundReviewCoroutine.invokeSuspendLambda0.
 */
package com.dramebex.hole19.ui.rounds.summary2

class StartRoundReviewLambda0 : (RoundSummaryUiState) -> RoundSummaryUiState {
    override fun invoke(state: RoundSummaryUiState): RoundSummaryUiState = StartRoundReviewCoroutine.invokeSuspendLambda0(state)
}
