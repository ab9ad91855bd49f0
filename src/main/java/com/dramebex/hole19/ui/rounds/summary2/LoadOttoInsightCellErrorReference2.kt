/*
 * Forwards a throwable to the view model's handleError as a suspendable callable.
 */
package com.dramebex.hole19.ui.rounds.summary2

class LoadOttoInsightCellErrorReference2(
    private val viewModel: RoundSummaryViewModel
) {
    suspend operator fun invoke(e: Throwable) = viewModel.handleError(e)
}
