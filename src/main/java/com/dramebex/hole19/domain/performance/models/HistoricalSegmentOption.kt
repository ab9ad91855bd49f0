package com.dramebex.hole19.domain.performance.models

/**
 * How a historical chart groups its points: one point per round, per month or per year.
 */
enum class HistoricalSegmentOption {
    Rounds,
    Months,
    Years,
}
