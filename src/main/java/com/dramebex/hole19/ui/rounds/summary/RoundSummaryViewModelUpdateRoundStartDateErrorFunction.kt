/*
 * Function object that forwards a throwable to RoundSummaryViewModel.onUpdateRoundStartDateError
 * and returns its result.
 */
package com.dramebex.hole19.ui.rounds.summary

class RoundSummaryViewModelUpdateRoundStartDateErrorFunction : (Throwable) -> Any? {
    override fun invoke(p1: Throwable): Any? = RoundSummaryViewModel.onUpdateRoundStartDateError(p1)
}
