package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda76() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * Empty body; it can be invoked repeatedly and changes no state.
     */
    override fun invoke() {
    }
}
