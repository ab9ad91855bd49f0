/*
 * Usable wherever () -> Unit is expected; the Int constructor ignores its argument.
 */
package com.dramebex.hole19.ui.rounds.summary2

/** No-op callback. */
class OttoSummaryInsightCardLambda5() : () -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : this()

    override fun invoke() {}
}
