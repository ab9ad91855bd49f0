package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda24() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * Does nothing when called and returns immediately with no effect.
     */
    override fun invoke() {
    }
}
