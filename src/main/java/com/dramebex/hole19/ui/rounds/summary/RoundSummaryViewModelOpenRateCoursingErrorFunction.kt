/*
 * Function object that forwards a throwable to RoundSummaryViewModel.onOpenRateCoursingError.
 */
package com.dramebex.hole19.ui.rounds.summary

class RoundSummaryViewModelOpenRateCoursingErrorFunction : (Throwable) -> Any? {
    override fun invoke(p1: Throwable): Any? = RoundSummaryViewModel.onOpenRateCoursingError(p1)
}
