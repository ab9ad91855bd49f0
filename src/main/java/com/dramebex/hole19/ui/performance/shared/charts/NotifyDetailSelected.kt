/*
 * A suspending block that calls onDetailSelected only while the shared selection holds a detail.
 * It ignores the coroutine scope.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import kotlinx.coroutines.CoroutineScope

private class NotifyDetailSelected(
    private val selectionState: HistoricalDataSelectionState,
    private val onDetailSelected: () -> Unit
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (selectionState.selectedDetail != null) {
            onDetailSelected()
        }
    }
}
