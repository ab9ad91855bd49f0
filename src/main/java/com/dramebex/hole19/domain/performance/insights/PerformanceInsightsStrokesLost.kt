package com.dramebex.hole19.domain.performance.insights

import kotlin.math.abs

/**
 * Calculates stroke waterfall insights based on performance metric deltas.
 * 
 * The waterfall shows how many strokes the player might lose (or gain potential in) 
 * if they improve to match benchmarks.
 */
object PerformanceInsightsStrokesLost {

    /**
     * Values below 1 give no bucket, and anything from 3 up, even above 4, falls into "3-4".
     */
    fun bucket(value: Float) = when {
        value < 1 -> null
        value < 2 -> "1-2"
        value < 3 -> "2-3"
        else -> "3-4"
    }

    /**
     * Calculates strokes lost/gained from a single metric improvement.
     * 
     * @param metric The performance metric being analyzed
     * @param yourValue Player's current value for this metric
     * @param benchmarkValue Benchmark value to compare against
     * @param totalHoles Multiplier applied to the result
     * @return Strokes lost/gained potential
     */
    fun calculate(metric: InsightMetric, yourValue: Float, benchmarkValue: Float, totalHoles: Float): Float {
        // The sign of the gap is dropped, so being above or below the benchmark counts the same.
        val delta = abs(yourValue - benchmarkValue)
        val deltaPerc = if (metric.isStrokeWeightPerHole()) {
            delta
        } else {
            delta / 100f
        }
        val strokeWeightVal = if (metric.isStrokeWeightPerHole()) {
            metric.getStrokeWeightValue()
        } else {
            metric.getStrokeWeightValue() * deltaPerc
        }
        // Per-hole metrics scale by the delta, percentage metrics by an 18-hole round
        val multiplier = if (metric.isStrokeWeightPerHole()) {
            deltaPerc
        } else {
            18f
        }

        // Example for a percentage metric with weight w: 40 vs 50 gives delta 10, deltaPerc 0.1,
        // so the result is w × 0.1 × 18 × totalHoles.
        return strokeWeightVal * multiplier * totalHoles
    }
}
