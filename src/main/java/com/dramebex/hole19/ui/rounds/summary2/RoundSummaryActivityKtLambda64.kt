package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda64() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * Empty body; it returns immediately and changes no state.
     */
    override fun invoke() {
    }
}
