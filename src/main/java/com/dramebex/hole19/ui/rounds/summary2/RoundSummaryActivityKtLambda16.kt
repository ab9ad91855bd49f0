package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda16() : () -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    override fun invoke() {
    }
}
