package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda29() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * Empty body; it returns at once and can be called any number of times.
     */
    override fun invoke() {
    }
}
