/*
 * Callable as () -> Unit with no effect; the Int constructor discards its argument.
 */
package com.dramebex.hole19.ui.rounds.summary2

/** No-op callback. */
class OttoSummaryInsightCardLambda2() : () -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : this()

    override fun invoke() {}
}
