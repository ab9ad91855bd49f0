package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda14() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * Empty body; calling this any number of times changes no state.
     */
    override fun invoke() {
    }
}
