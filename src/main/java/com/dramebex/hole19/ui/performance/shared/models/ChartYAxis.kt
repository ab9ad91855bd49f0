/*
 * Builds a chart y-axis with bounds and evenly spaced, formatted labels. fromDataPoints picks
 * bounds by mode (fixed 0 to 100, fitted around the data, or starting at zero) and hands them to
 * the constructor, which derives the labels. Fitted bounds use selectNiceStep and span AXIS_STEPS
 * round steps. calculateYAxisRange separately pads a given range.
 */
package com.dramebex.hole19.ui.performance.shared.models

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

data class ChartYAxis(
    val min: Float = 0f,
    val max: Float = 100f,
    val steps: Int = 5,
    val labelFormatter: ChartYLabelsFormatter = ChartYLabelsFormatter.Percent,
) {
    /**
     * Computed once at construction as steps+1 labels from min to max, each rounded to an Int
     * before formatting, so the defaults give 0, 20, 40, 60, 80 and 100.
     */
    val labels: List<ChartLabel> = buildList {
        val stepSize = (max - min) / steps
        for (i in 0..steps) {
            val value = (min + stepSize * i).roundToInt()
            add(
                ChartLabel(
                    value = value,
                    text = labelFormatter.format(value)
                )
            )
        }
    }

    companion object {
        fun fromDataPoints(
            points: List<Float>,
            labelFormatter: ChartYLabelsFormatter,
            mode: ChartYAxisMode = ChartYAxisMode.Percentage,
        ): ChartYAxis {
            // Percentage ignores the points, and steps keeps its default of 5, matching
            // AXIS_STEPS.
            val (min, max) = when (mode) {
                ChartYAxisMode.Percentage -> 0 to 100
                ChartYAxisMode.DataDriven -> buildDataDrivenBounds(points)
                ChartYAxisMode.PositiveOnly -> buildPositiveOnlyBounds(points)
            }
            return ChartYAxis(
                min = min.toFloat(), max = max.toFloat(),
                labelFormatter = labelFormatter
            )
        }

        private const val AXIS_STEPS = 5

        // Step sizes that give round axis labels, smallest first.
        private val NICE_STEPS_LIST = listOf(1, 2, 5, 10, 20, 25, 50, 100)

        /**
         * Both candidates span five steps and hold every point, since the step is at least a fifth
         * of the data range. For points 3 and 17, the step is 5, giving 0..25 or -5..20. The slack
         * differences tie at 5, so 0..25 is returned.
         */
        fun buildDataDrivenBounds(points: List<Float>): Pair<Int, Int> {
            if (points.isEmpty()) return 0 to 100

            val minValue = points.min()
            val maxValue = points.max()
            val dataRange = maxValue - minValue

            // Clamped to 1 so that equal points still get a step of 1 rather than zero.
            val rawStep = (dataRange / AXIS_STEPS).coerceAtLeast(1f)
            val stepSize = selectNiceStep(rawStep)

            val downAxisMin = floorToStep(minValue, stepSize)
            val downAxisMax = downAxisMin + stepSize * AXIS_STEPS

            val upAxisMax = ceilToStep(maxValue, stepSize)
            val upAxisMin = upAxisMax - stepSize * AXIS_STEPS

            // Pick the candidate range with the more evenly balanced slack around the data; ties go to the lower range
            val distUp = abs((upAxisMax - maxValue) - (minValue - upAxisMin))
            val distDown = abs((downAxisMax - maxValue) - (minValue - downAxisMin))

            return if (distUp < distDown) {
                upAxisMin.roundToInt() to upAxisMax.roundToInt()
            } else {
                downAxisMin.roundToInt() to downAxisMax.roundToInt()
            }
        }

        fun buildPositiveOnlyBounds(points: List<Float>): Pair<Int, Int> {
            if (points.isEmpty()) return 0 to 100

            // Negative data clamps to 0 and yields 0..5. A max of 37 gives raw step 7.4, step 10
            // and bounds 0..50.
            val maxValue = points.max().coerceAtLeast(0f)

            // Axis starts at 0 — only the upper bound is data-driven
            val rawStep = (maxValue / AXIS_STEPS).coerceAtLeast(1f)
            val stepSize = selectNiceStep(rawStep)
            val axisMax = stepSize * AXIS_STEPS

            return 0 to axisMax
        }

        /**
         * Returns the smallest listed step not below rawStep, so 30 gives 50. Above 100 it rounds
         * rawStep up, so 130 gives 130.
         */
        fun selectNiceStep(rawStep: Float): Int {
            if (rawStep <= 1f) return 1
            return NICE_STEPS_LIST.firstOrNull { it >= rawStep } ?: ceil(rawStep).toInt()
        }

        /**
         * Rounds up to a multiple of step, so 17 with step 5 gives 20, and floorToStep gives 15.
         */
        fun ceilToStep(value: Float, step: Int): Float =
            ceil(value / step) * step

        fun floorToStep(value: Float, step: Int): Float =
            floor(value / step) * step

        fun calculateYAxisRange(
            min: Float,
            max: Float,
            topPaddingRatio: Float = 0.2f,
            bottomPaddingRatio: Float = 0.2f,
        ): ClosedFloatingPointRange<Float> {
            // Padding scales with the span, so 10 and 60 give 0..70, and equal bounds get no
            // padding.
            require(min <= max) { "min ($min) must not exceed max ($max)" }
            val range = max - min
            return (min - (range * bottomPaddingRatio))..(max + (range * topPaddingRatio))
        }
    }
}
