package com.dramebex.hole19.ui.performance.insights

import android.content.res.Resources

import com.dramebex.hole19.domain.performance.insights.InsightMetric

import hole19.core.utils.TextResource

/**
 * Presentation model of a performance insight: a description and an optional strokes-lost text.
 */
data class PerformanceInsightUi(
    val description: TextResource,
    val strokesLost: TextResource?,
    val screenToOpen: ScreenToOpen,
    val metric: InsightMetric
) {

    fun fullDescription(resources: Resources, surface: InsightSurface): String = when {
        // Strokes lost goes on a second line only if the surface allows it and it is present;
        // otherwise the description is shown alone.
        surface.useStrokesLost
                && strokesLost != null -> "${description.asString(resources)}\n${strokesLost.asString(resources)}"
        else -> description.asString(resources)
    }
}
