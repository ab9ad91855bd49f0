/*
 * Binds a fixed RoundStrokesGainedUi to an action and runs that action with it on each call.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.ui.rounds.summary.RoundStrokesGainedUi

class RoundSummaryActivityKtLambda10(
    val action: (RoundStrokesGainedUi) -> Unit,
    val ui: RoundStrokesGainedUi,
) : () -> Unit {
    override fun invoke() {
        action(ui)
    }
}
