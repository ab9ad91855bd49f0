/*
 * Sends a failure to the view model's shared handleError path.
 */
package com.dramebex.hole19.ui.rounds.summary2

internal suspend fun RoundSummaryViewModel.setHasSeenScorecardTooltipHandleError(exception: Throwable) {
    handleError(exception)
}
