/*
 * Builds a horizontal axis centred on zero for the dispersion chart from the points' lateral
 * deviations, and its tick labels. fromPoints rounds the largest absolute deviation up to a
 * multiple of ten and allows at most four steps per side. It then rounds the step up to ten as
 * well and doubles the step count to cover both sides. The labels are computed once, at
 * construction, from min, max and steps.
 */
package com.dramebex.hole19.ui.performance.shared.charts.dispersion

import com.dramebex.hole19.ui.performance.clubs.details.DispersionChartDataUi
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.roundToInt

internal data class DispersionChartXAxis(
    val min: Float,
    val max: Float,
    val steps: Int,
) {

    /**
     * Holds steps + 1 labels, each an absolute rounded value, so both sides read as distances from
     * the centre. For example, 6 steps over -30..30 give 30,20,10,0,10,20,30.
     */
    val labels: List<String> = buildList {
        // e.g. 10 for [min..max] = [-30..30], steps = 6
        val stepLabel = (max - min) / steps

        for (i in 0..steps) {
            add(
                (i * stepLabel + min)
                    .roundToInt()
                    .absoluteValue
                    .toString()
            )
        }
    }

    companion object {

        const val MAX_STEPS_PER_SIDE: Int = 4 // Maximum number of steps on each side of the center
        const val MIN_STEP: Float = 10f // Smallest axis half-range
        const val STEP_GRANULARITY: Float = MIN_STEP // Steps are rounded up to multiples of this

        fun empty(): DispersionChartXAxis =
            DispersionChartXAxis(
                min = -5 * MIN_STEP,
                max = 5 * MIN_STEP,
                steps = MAX_STEPS_PER_SIDE,
            )

        fun fromPoints(
            points: List<DispersionChartDataUi.Point>
        ): DispersionChartXAxis {

            if (points.isEmpty()) return empty()

            val maxDeviation =
                points
                    .map { point -> point.lateralDeviation.convertedDistance.absoluteValue }
                    .reduce { prev, next -> maxOf(prev, next) }

            // A zero deviation still gives a half-range of 10, so maxSteps is at least one and the
            // step division never divides by zero.
            val axisMax =
                (ceil(maxDeviation / STEP_GRANULARITY) * STEP_GRANULARITY)
                    .coerceAtLeast(MIN_STEP)

            // For a deviation of 57, axisMax is 60, giving six steps capped to four. The step
            // ceil(15) = 15 rounds up to 20, so the axis spans -80..80 in 8 steps.
            val maxSteps = (axisMax / MIN_STEP).toInt().coerceAtMost(MAX_STEPS_PER_SIDE)

            val neededStep =
                ceil(axisMax / maxSteps)
                    .let { step -> ceil(step / STEP_GRANULARITY) * STEP_GRANULARITY }

            val targetMax = neededStep * maxSteps

            return DispersionChartXAxis(
                min = -targetMax,
                max = targetMax,
                steps = 2 * maxSteps,
            )
        }
    }
}
