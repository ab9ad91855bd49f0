/*
 * Drawing helpers for line charts. One fills an area path with a vertical gradient from the colour
 * at 20% alpha down to transparent. The other strokes a line path with round caps and joins.
 */
package com.dramebex.hole19.ui.performance.shared.charts.extensions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal fun DrawScope.drawGradientArea(areaPath: Path, color: Color, points: List<Offset>) {

    val brushColors = listOf(
        color.copy(alpha = 0.2f),
        Color.Transparent
    )

    // minOf throws on an empty list, so points needs at least one offset. The gradient starts at
    // the highest point (smallest y) and ends at the bottom of the canvas.
    val areaTopY = points.minOf{ it.y }

    drawPath(
        path = areaPath,
        brush = Brush.verticalGradient(
            colors = brushColors,
            startY = areaTopY,
            endY = size.height
        )
    )
}

internal fun DrawScope.drawLinePath(linePath: Path, color: Color, strokeWidth: Float) {

    drawPath(
        path = linePath,
        color = color,
        style = Stroke(
            width = strokeWidth,
            cap = StrokeCap.Round,
            join = StrokeJoin.Round
        )
    )
}
