/*
 * A String callback whose invoke discards the text and does nothing.
 */
package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda28() : (String) -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    override fun invoke(text: String) {
    }
}
