package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda21() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * Does nothing, so a caller can invoke it freely, repeatedly or never.
     */
    override fun invoke() {
    }
}
