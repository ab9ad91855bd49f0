/*
 * Stores computed insights, their headline pick, calculation time and the last played round's id.
 */
package com.dramebex.hole19.domain.performance.insights

data class CachedPerformanceInsights(
    val calculatedAt: Long,
    val lastPlayedRoundPublicId: String,
    val headlineInsight: PerformanceInsight,
    val allInsights: List<PerformanceInsight>
)
