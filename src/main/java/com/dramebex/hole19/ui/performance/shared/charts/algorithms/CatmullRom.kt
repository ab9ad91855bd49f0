package com.dramebex.hole19.ui.performance.shared.charts.algorithms

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path

/**
 * Smooth the given list of points with a catmull-rom spline, starting at the first given point
 * and ending at the last given point.
 * @param points Points to smooth using the catmull-rom spline. Nothing is drawn when fewer than
 * two points are given; with exactly two points a straight line is drawn between them.
 * @param alpha The tension to use in the Catmull-Rom spline.
 * */
fun Path.catmullRomTo(points: List<Offset>, alpha: Float = 0.5F) {
    // Fewer than two points gives no segment, so nothing is started, not even a moveTo.
    if (points.size < 2) return

    moveTo(points.first().x, points.first().y)

    if (points.size == 2) {
        // If only two points, just draw a line
        lineTo(points.last().x, points.last().y)
        return
    }

    val cpSize = points.size - 1
    for (index in 0 until cpSize) {
        // At the ends the missing neighbour is replaced by the endpoint itself, so the first and
        // last tangents use only the one adjacent segment.
        val previousPoint = points.getOrElse(index - 1) { points[index] }
        val startPoint = points[index]
        val endPoint = points[index + 1]
        val nextPoint = points.getOrElse(index + 2) { points[index + 1] }

        // Control points for the Catmull-Rom spline
        val c1 = Offset(
            startPoint.x + alpha * (endPoint.x - previousPoint.x) / 3f,
            startPoint.y + alpha * (endPoint.y - previousPoint.y) / 3f
        )
        // With alpha 0.5 each control point sits (neighbour difference)/6 from its endpoint: prev
        // x 0 and end x 6 put c1 one unit past start.
        val c2 = Offset(
            endPoint.x - alpha * (nextPoint.x - startPoint.x) / 3f,
            endPoint.y - alpha * (nextPoint.y - startPoint.y) / 3f
        )

        cubicTo(c1.x, c1.y, c2.x, c2.y, endPoint.x, endPoint.y)
    }
}
