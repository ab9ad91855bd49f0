package com.dramebex.hole19.ui.performance.insights

import com.dramebex.hole19.domain.performance.insights.InsightMetric
import com.dramebex.hole19.domain.performance.insights.PerformanceInsight
import com.dramebex.hole19.domain.performance.insights.PerformanceInsightsResult

/**
 * A place in the app that shows one insight: each game breakdown area shows the best insight among
 * its own metrics (the same groups as screenToOpen), with the strokes-lost line under it.
 */
enum class InsightSurface(
    val metricPool: List<InsightMetric>,
    val useStrokesLost: Boolean,
) {
    OffTheTee(listOf(InsightMetric.FAIRWAY_PERCENTAGE), useStrokesLost = true),
    Approach(listOf(InsightMetric.GIR_PERCENTAGE), useStrokesLost = true),
    AroundTheGreen(
        listOf(InsightMetric.SCRAMBLING_PERCENTAGE, InsightMetric.UP_AND_DOWN_PERCENTAGE),
        useStrokesLost = true,
    ),
    Putting(
        listOf(
            InsightMetric.PUTTS_PER_GIR,
            InsightMetric.PUTTS_PER_HOLE,
            InsightMetric.ONE_PUTT_PERCENTAGE,
            InsightMetric.THREE_PUTT_PERCENTAGE,
        ),
        useStrokesLost = true,
    ),
}

/**
 * Finds the insight of this result that belongs to the [surface]'s metric pool.
 */
fun PerformanceInsightsResult.find(surface: InsightSurface): PerformanceInsight? = find(surface.metricPool)

/**
 * Picks, among [this], the one whose [PerformanceInsight.adjustedDelta] is largest among the
 * insights whose [PerformanceInsight.metric] is in the [surface]'s metric pool — or `null` if no
 * such insight is present.
 *
 * Ties are broken by the first-encountered element (i.e. `maxByOrNull` semantics).
 */
fun List<PerformanceInsight>?.find(surface: InsightSurface): PerformanceInsight? = this
    ?.filter { it.metric in surface.metricPool }
    ?.maxByOrNull { it.adjustedDelta }
