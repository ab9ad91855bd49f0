package com.dramebex.hole19.domain.performance.insights

/**
 * Why no insight could be generated.
 */
enum class NoInsightReason {
    NOT_ENOUGH_HISTORY,
    NOT_ENOUGH_METRIC_DATA
}
