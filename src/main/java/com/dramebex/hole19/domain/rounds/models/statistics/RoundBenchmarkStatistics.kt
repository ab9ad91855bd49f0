/*
 * Groups two benchmark statistic sets for a round: a six-month average and a handicap benchmark.
 */
package com.dramebex.hole19.domain.rounds.models.statistics

data class RoundBenchmarkStatistics(
    val avgSixMonthsStats: BenchmarkStatistics,
    val hcpBenchmarkStats: BenchmarkStatistics,
)
