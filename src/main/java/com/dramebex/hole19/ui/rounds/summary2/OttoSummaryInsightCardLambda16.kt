/*
 * A no-argument callback that does nothing when it is called.
 */
package com.dramebex.hole19.ui.rounds.summary2

class OttoSummaryInsightCardLambda16 : Function0<Unit> {
    override fun invoke() {}
}
