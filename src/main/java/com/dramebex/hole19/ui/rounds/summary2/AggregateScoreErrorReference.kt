package com.dramebex.hole19.ui.rounds.summary2

/**
 * Fits RoundSummaryViewModel.handleError to the suspend (Throwable) -> Unit type that the
 * handlers take as onError.
 */
class AggregateScoreErrorReference (
    private val viewModel: RoundSummaryViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }
}
