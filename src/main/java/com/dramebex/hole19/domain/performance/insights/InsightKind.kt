package com.dramebex.hole19.domain.performance.insights

/**
 * What an insight says about its metric: a change over the last 3 rounds against the player's history,
 * or the player's history against the benchmark.
 */
enum class InsightKind {
    IMPROVEMENT_LAST3_VS_HISTORICAL,
    REGRESSION_LAST3_VS_HISTORICAL,
    BELOW_HISTORICAL_VS_BENCHMARK,
    ABOVE_HISTORICAL_VS_BENCHMARK
}
