package com.dramebex.hole19.ui.performance.insights

import com.dramebex.hole19.domain.performance.insights.PerformanceInsight
import com.dramebex.hole19.domain.performance.insights.PerformanceInsightsResult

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
