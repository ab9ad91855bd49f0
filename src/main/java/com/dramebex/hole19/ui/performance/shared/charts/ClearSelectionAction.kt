/*
 * When invoked as a no-argument callback, this clears every field of the shared chart selection.
 */
package com.dramebex.hole19.ui.performance.shared.charts

private class ClearSelectionAction(
    private val selectionState: HistoricalDataSelectionState
) : () -> Unit {
    override fun invoke() {
        selectionState.clear()
    }
}
