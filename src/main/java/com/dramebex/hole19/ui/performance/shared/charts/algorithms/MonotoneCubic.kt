package com.dramebex.hole19.ui.performance.shared.charts.algorithms

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import kotlin.math.sqrt

/**
 * Calculates tangent values for a set of data points using the monotone cubic
 * spline algorithm.
 *
 * @param points List of [Offset] points, must be strictly monotonic in x.
 *
 * @return A list of tangent (slope) values corresponding to each input point.
 */
fun calculateMonotoneTangents(points: List<Offset>): List<Float> {
    // At least two points are required: slope[0] and slope[n - 2] are read unguarded. Consecutive
    // x values must differ, since dx is a divisor.
    val n = points.size
    val dx = (0 until n - 1).map { ix -> points[ix + 1].x - points[ix].x }
    val dy = (0 until n - 1).map { ix -> points[ix + 1].y - points[ix].y }
    val slope = (0 until n - 1).map { ix -> dy[ix] / dx[ix] }
    val tangent = MutableList(n) { 0.0F }

    // Initialize the tangents.
    tangent[0] = slope[0]
    tangent[n - 1] = slope[n - 2]
    for (ix in 1 until n - 1) {
        // A sign change or a flat side marks a local extremum; a zero tangent there stops the
        // curve overshooting the data.
        if (slope[ix - 1] * slope[ix] <= 0) {
            tangent[ix] = 0.0F
        } else {
            tangent[ix] = (slope[ix - 1] + slope[ix]) / 2
        }
    }

    // Handle degenerate cases and enforce monotonicity.
    for (ix in 0 until n - 1) {
        if (slope[ix] == 0.0F) {
            tangent[ix] = 0.0F
            tangent[ix + 1] = 0.0F
        } else {
            val a = tangent[ix] / slope[ix]
            val b = tangent[ix + 1] / slope[ix]
            val s = a * a + b * b
            // Keeping (a, b) inside the circle of radius 3 keeps the segment monotone. For a = b =
            // 3, s = 18 and tau ≈ 0.707, scaling both to ≈ 2.12.
            if (s > 9.0F) {
                val tau = 3.0F / sqrt(s)
                tangent[ix] = tau * a * slope[ix]
                tangent[ix + 1] = tau * b * slope[ix]
            }
        }
    }
    return tangent
}

/**
 * Extension function for [Path] to draw a smooth curve through a list of points
 * using monotone cubic interpolation.
 *
 * If there are only two points, draws a straight line. If there are more,
 * calculates tangents and draws cubic Bezier segments for a smooth, monotone curve.
 */
fun Path.monotoneCubicTo(points: List<Offset>) {
    if (points.isEmpty()) return

    moveTo(points.first().x, points.first().y)

    // A single point has no segment to draw
    if (points.size == 1) return

    if (points.size == 2) {
        lineTo(points[1].x, points[1].y)
        return
    }

    val tangents = calculateMonotoneTangents(points)
    // Last index of points
    val n = points.lastIndex

    for (ix in 0 until n) {
        val p1 = points[ix]
        val p2 = points[ix + 1]
        val dx = p2.x - p1.x
        // Hermite to Bezier: control points sit a third of dx along x, offset by the tangent times
        // that step.
        val c1 = Offset(p1.x + dx / 3, p1.y + tangents[ix] * dx / 3)
        val c2 = Offset(p2.x - dx / 3, p2.y - tangents[ix + 1] * dx / 3)
        cubicTo(c1.x, c1.y, c2.x, c2.y, p2.x, p2.y)
    }
}
