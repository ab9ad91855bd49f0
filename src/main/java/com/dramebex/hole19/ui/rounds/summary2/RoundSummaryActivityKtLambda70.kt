/*
 * Turns `RoundSummaryScreen$lambda$42$0` into a function object over RoundStrokesGainedUi, passing
 * the argument through and returning that call's result unchanged.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.ui.rounds.summary.RoundStrokesGainedUi

class RoundSummaryActivityKtLambda70() : (RoundStrokesGainedUi) -> Any? {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    override fun invoke(ui: RoundStrokesGainedUi): Any? {
        return `RoundSummaryScreen$lambda$42$0`(ui)
    }
}
