/*
 * Turns taps on a horizontally scrolled line chart into selection changes. A tap is moved into
 * chart space by adding the scroll offset, and the nearest data point index is found. That index,
 * its detail and the point's on-screen position are then reported through onSelectionChange.
 * Tapping the point that is already selected reports three nulls instead. Scroll offset, spacing
 * and selection are plain values fixed at construction, so every tap uses them as they were when
 * this handler was created.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.dramebex.hole19.domain.performance.models.HistoricalDataPoint
import com.dramebex.hole19.domain.performance.models.HistoricalDataPointDetail
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataSet

private class HistoricalLineChartTapHandler(
    private val data: HistoricalDataSet,
    private val verticalPadding: Float,
    private val scrollOffset: Float,
    private val dataPoints: List<HistoricalDataPoint>,
    private val stepX: Float,
    private val horizontalPadding: Float,
    private val selectedIndex: Int?,
    private val onSelectionChange: (Int?, HistoricalDataPointDetail?, Offset?) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The 0.1 floor keeps the range positive when every value is equal, for example max = min
        // = 5.
        val yRange = (data.yAxis.max - data.yAxis.min).coerceAtLeast(0.1f)
        // This is the plottable height left after padding at both top and bottom.
        val graphHeight = size.height - 2 * verticalPadding

        detectTapGestures { offset ->
            val absoluteX = offset.x + scrollOffset
            // The index is in data order; getOrNull below tolerates an index that has no point.
            val index = findClosestPointIndex(absoluteX, dataPoints.size, stepX, horizontalPadding)

            // Tapping the already selected point deselects it.
            if (selectedIndex != null && index == selectedIndex) {
                onSelectionChange(null, null, null)
                return@detectTapGestures
            }

            // The detail is null when no point exists at the index, and it is reported as null.
            val detail = dataPoints.getOrNull(index)?.detail

            // Without a point at the index, the marker height falls back to the axis minimum.
            val dataPoint =
                dataPoints.getOrNull(index)?.value ?: data.yAxis.min
            // Converts the position back to view space: for example, index 3, stepX 40, padding 16
            // and scroll 50 give 3*40+16-50 = 86.
            val selectedX = index * stepX + horizontalPadding - scrollOffset
            val selectedY =
                calculatePointY(dataPoint, data.yAxis.min, yRange, graphHeight, verticalPadding)

            // The reported offset is where the selected point is drawn on screen, not where the
            // tap landed.
            onSelectionChange(index, detail, Offset(selectedX, selectedY))
        }
    }
}
