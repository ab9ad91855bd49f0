package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedUi

/**
 * Forwards a click on a strokes-gained item to [onClick] with that item.
 */
internal class RoundBreakdownLambda26(
    private val onClick: (OldRoundStrokesGainedUi) -> Unit,
    private val ui: OldRoundStrokesGainedUi,
) : () -> Unit {
    /**
     * The item is captured at construction, so each instance reports its own item.
     */
    override fun invoke() {
        onClick(ui)
    }
}
