/*
 * A Boolean callback whose invoke discards the value and does nothing.
 */
package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda25() : (Boolean) -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    override fun invoke(value: Boolean) {
    }
}
