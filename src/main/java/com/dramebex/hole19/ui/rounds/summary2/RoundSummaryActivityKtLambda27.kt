package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda27() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * Does nothing, so the event it handles leaves everything unchanged.
     */
    override fun invoke() {
    }
}
