package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda22() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * Empty body; any event it is attached to has no effect.
     */
    override fun invoke() {
    }
}
