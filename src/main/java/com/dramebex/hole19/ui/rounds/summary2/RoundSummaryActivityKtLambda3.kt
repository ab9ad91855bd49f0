/*
 * Returns the negated Int, so 5 gives -5; Int.MIN_VALUE overflows back to itself.
 */
package com.dramebex.hole19.ui.rounds.summary2

class RoundSummaryActivityKtLambda3() : (Int) -> Int {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    override fun invoke(value: Int): Int {
        return -value
    }
}
