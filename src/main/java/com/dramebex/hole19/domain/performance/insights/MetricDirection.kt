package com.dramebex.hole19.domain.performance.insights

/**
 * Whether a higher or a lower value of a metric is the better one.
 */
enum class MetricDirection {
    HIGHER_IS_BETTER,
    LOWER_IS_BETTER
}
