package com.dramebex.hole19.domain.performance.insights

/**
 * What the insight's value was compared with.
 */
enum class ReferenceType {
    HISTORICAL_VS_BENCHMARK,
    LAST3_VS_HISTORICAL,
    ROUND_VS_BENCHMARK
}
