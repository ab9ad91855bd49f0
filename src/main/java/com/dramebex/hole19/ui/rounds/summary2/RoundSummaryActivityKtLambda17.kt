/*
 * Adapts `RoundSummaryScreenPreviewContent$lambda$0$13$0` into a function object taking a
 * RoundTakeawayType and returning whatever that call returns.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.analytics.RoundTakeawayType

class RoundSummaryActivityKtLambda17() : (RoundTakeawayType) -> Any? {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    override fun invoke(type: RoundTakeawayType): Any? {
        return `RoundSummaryScreenPreviewContent$lambda$0$13$0`(type)
    }
}
