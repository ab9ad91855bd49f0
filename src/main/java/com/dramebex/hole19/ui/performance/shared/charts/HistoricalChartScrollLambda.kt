/*
 * Adapts a scroll gesture's float callback to the chart. Each delta is forwarded with the shared
 * selection state, chart dimensions and mutable scroll offset to onChartScrollChanged, which does
 * the actual update.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.runtime.MutableFloatState

internal class HistoricalChartScrollLambda(
    private val state: HistoricalDataSelectionState,
    private val dimensions: ChartDimensions,
    private val scrollOffset: MutableFloatState
) : (Float) -> Float {
    // Reports the whole delta as consumed.
    override fun invoke(delta: Float): Float {
        onChartScrollChanged(state, dimensions, scrollOffset, delta)
        return delta
    }
}
