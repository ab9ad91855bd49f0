package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda73() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * Does nothing, so invoking it leaves all state unchanged.
     */
    override fun invoke() {
    }
}
