/*
 * Maps an Int to its negation, so -7 gives 7; Int.MIN_VALUE stays unchanged through overflow.
 */
package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda4() : (Int) -> Int {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    override fun invoke(value: Int): Int {
        return -value
    }
}
