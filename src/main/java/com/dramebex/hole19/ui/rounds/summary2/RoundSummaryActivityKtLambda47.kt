/*
 * Forwards each call to `RoundSummaryScreen$lambda$8$0` with no arguments and returns its result.
 */
package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda47() : () -> Any? {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    override fun invoke(): Any? {
        return `RoundSummaryScreen$lambda$8$0`()
    }
}
