/*
 * A suspending block that sets the chart's scroll offset straight to dimensions.maxScrollOffset,
 * writing the float state directly with no animation.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

private class ScrollToMaxOffset(
    private val dimensions: ChartDimensions,
    private val scrollOffset: MutableFloatState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollOffset.floatValue = dimensions.maxScrollOffset
    }
}
