package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedUi

// Passes the bound strokes gained item to the selection callback.
class RoundSummaryStrokesGainedAction(
    val onSelect: (OldRoundStrokesGainedUi) -> Unit,
    val ui: OldRoundStrokesGainedUi,
) : () -> Unit {
    /**
     * The item is fixed at construction, so every call selects the same item.
     */
    override fun invoke() {
        onSelect(ui)
    }
}
