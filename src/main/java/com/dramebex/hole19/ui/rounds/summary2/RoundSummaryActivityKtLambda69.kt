/*
 * Turns `RoundSummaryScreen$lambda$41$0` into a function object over OldRoundStrokesGainedUi,
 * handing the argument through and returning that call's result as is.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedUi

class RoundSummaryActivityKtLambda69() : (OldRoundStrokesGainedUi) -> Any? {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    override fun invoke(ui: OldRoundStrokesGainedUi): Any? {
        return `RoundSummaryScreen$lambda$41$0`(ui)
    }
}
