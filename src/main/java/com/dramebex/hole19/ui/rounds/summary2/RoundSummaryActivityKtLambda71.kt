package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda71() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * Does nothing when called and can be invoked any number of times.
     */
    override fun invoke() {
    }
}
