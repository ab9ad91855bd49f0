/*
 * Function object that maps round summary UI state through
 * StartRoundReviewCoroutine.invokeSuspendLambda1.
 */
package com.dramebex.hole19.ui.rounds.summary2

class StartRoundReviewLambda1 : (RoundSummaryUiState) -> RoundSummaryUiState {
    override fun invoke(state: RoundSummaryUiState): RoundSummaryUiState = StartRoundReviewCoroutine.invokeSuspendLambda1(state)
}
