/*
 * Carries column chart geometry as six plain Float measurements plus one spacing kept as a
 * density-independent Dp, in one immutable value.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.ui.unit.Dp

internal data class ColumnChartDimensions(
    val totalWidth: Float,
    val columnWidth: Float,
    val columnsStartX: Float,
    val columnsEndX: Float,
    val columnStep: Float,
    val cornerRadius: Float,
    val xAxisTopSpacing: Dp,
)
