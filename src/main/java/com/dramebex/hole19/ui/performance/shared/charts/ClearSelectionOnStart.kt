/*
 * A suspending block with a CoroutineScope receiver that clears the chart selection; it never uses
 * the scope it receives.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import kotlinx.coroutines.CoroutineScope

private class ClearSelectionOnStart(
    private val selectionState: HistoricalDataSelectionState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selectionState.clear()
    }
}
