package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda74() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * Empty body; calling it returns at once with no effect.
     */
    override fun invoke() {
    }
}
