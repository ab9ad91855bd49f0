package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda31() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * Empty body; invoking it leaves all state as it was.
     */
    override fun invoke() {
    }
}
