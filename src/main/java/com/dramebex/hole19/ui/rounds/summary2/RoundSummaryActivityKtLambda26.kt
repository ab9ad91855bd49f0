package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda26() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * Empty body; invoking it changes no state and has no other effect.
     */
    override fun invoke() {
    }
}
