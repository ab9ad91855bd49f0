package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda13() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * Does nothing when called, so any event wired to it has no effect.
     */
    override fun invoke() {
    }
}
