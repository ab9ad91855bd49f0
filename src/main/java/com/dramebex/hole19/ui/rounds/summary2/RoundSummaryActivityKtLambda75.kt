package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda75() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * Does nothing when called, so the event it handles has no effect.
     */
    override fun invoke() {
    }
}
