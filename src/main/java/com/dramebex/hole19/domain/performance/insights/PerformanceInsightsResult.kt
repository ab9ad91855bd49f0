package com.dramebex.hole19.domain.performance.insights

/**
 * Result of performance analysis - either success with insights or no insights with a reason.
 */
sealed interface PerformanceInsightsResult {
    /**
     * Successful analysis with a performance insight.
     * @property headlineInsight The headline performance insight
     * @property allInsights All generated insights
     */
    data class Success(
        val headlineInsight: PerformanceInsight,
        val allInsights: List<PerformanceInsight>
    ) : PerformanceInsightsResult

    /**
     * No insights could be generated.
     * @property reason The reason why no insights could be generated
     */
    data class NoInsights(
        val reason: NoInsightReason
    ) : PerformanceInsightsResult
    
    /**
     * Finds the insight from this result that matches one of the given metrics.
     * Returns the insight with the highest adjusted delta among those matching the given metrics.
     * 
     * @param metrics The metrics to match
     * @return The matching insight with the highest adjusted delta, or null if no matches
     */
    fun find(metrics: List<InsightMetric>): PerformanceInsight? {
        // Exhaustive over the sealed subtypes, so adding a subtype forces this to be handled.
        return when (this) {
            is Success -> {
                // Insights whose metric is not listed are ignored. Ties keep the first in
                // allInsights order, and an empty list gives null.
                allInsights
                    .filter { insight -> insight.metric in metrics }
                    .maxByOrNull { it.adjustedDelta }
            }
            is NoInsights -> null
        }
    }
}
