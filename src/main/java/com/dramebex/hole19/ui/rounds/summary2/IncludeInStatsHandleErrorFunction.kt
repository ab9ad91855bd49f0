/*
 * Wraps the view model's handleError as a suspend error callback, forwarding each cause unchanged.
 */
package com.dramebex.hole19.ui.rounds.summary2

class IncludeInStatsHandleErrorFunction(private val viewModel: RoundSummaryViewModel) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(cause: Throwable) {
        viewModel.handleError(cause)
    }
}
