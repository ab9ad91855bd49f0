package com.dramebex.hole19.domain.performance.models

/**
 * Null counts as invalid, so callers need no separate null check.
 */
fun CustomStatisticsFilter?.isNullOrInvalid() = this == null || !this.hasValidFilters()

/**
 * @deprecated
 * - Use [StatisticsFilter] directly
 */
@Deprecated(
    message = "Use StatisticsFilter directly",
    replaceWith = ReplaceWith("StatisticsFilter.Custom(this) or StatisticsFilter.Default")
)
/**
 * A null receiver falls back to StatisticsFilter.All.
 */
fun CustomStatisticsFilter?.toMode(): StatisticsFilter = this?.let(StatisticsFilter::Custom) ?: StatisticsFilter.All

fun HistoricalSegmentOption.toStatisticsFilter(): StatisticsFilter =
    when (this) {
        HistoricalSegmentOption.Rounds -> StatisticsFilter.Last10Rounds
        HistoricalSegmentOption.Months -> StatisticsFilter.Default
        HistoricalSegmentOption.Years -> StatisticsFilter.All
    }
