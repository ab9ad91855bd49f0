/*
 * Exposes `RoundSummaryScreenPreviewContent$lambda$0$1$0` as a function of
 * RoundSummaryEditRoundFrom; the argument goes straight through and the result comes back
 * unchanged.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.analytics.RoundSummaryEditRoundFrom

class RoundSummaryActivityKtLambda23() : (RoundSummaryEditRoundFrom) -> Any? {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    override fun invoke(from: RoundSummaryEditRoundFrom): Any? {
        return `RoundSummaryScreenPreviewContent$lambda$0$1$0`(from)
    }
}
