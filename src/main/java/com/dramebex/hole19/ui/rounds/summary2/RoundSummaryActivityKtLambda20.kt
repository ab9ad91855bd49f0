package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda20() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * Empty body; it returns at once and touches no state.
     */
    override fun invoke() {
    }
}
