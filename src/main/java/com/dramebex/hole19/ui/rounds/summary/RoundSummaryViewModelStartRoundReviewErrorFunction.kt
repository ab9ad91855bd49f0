/*
 * Function object that forwards a throwable to RoundSummaryViewModel.onStartRoundReviewError and
 * returns its result.
 */
package com.dramebex.hole19.ui.rounds.summary

class RoundSummaryViewModelStartRoundReviewErrorFunction : (Throwable) -> Any? {
    override fun invoke(p1: Throwable): Any? = RoundSummaryViewModel.onStartRoundReviewError(p1)
}
