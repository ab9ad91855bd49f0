package com.dramebex.hole19.domain.performance.models

import android.os.Parcelable
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.toLegacyMatchplay
import kotlinx.parcelize.Parcelize

/**
 * The filters the user picks on the performance screens. A null field doesn't filter.
 */
@Parcelize
data class CustomStatisticsFilter(
    val timeFilter: TimeFilter? = null,
    val courseFilter: CourseFilter? = null,
    val gameModes: Set<RoundGameMode>? = null,
    val rounds: Rounds? = null,
) : Parcelable {

    enum class Rounds { LAST_5, LAST_10, ALL }

    /**
     * The game modes to filter by, or null when none is picked.
     */
    val gameModeFilter: Set<RoundGameMode>?
        get() = gameModes?.takeIf { it.isNotEmpty() }

    fun isTimeFilterValid(): Boolean = timeFilter != null

    fun hasCourseFilter(): Boolean = !courseFilter?.coursePublicIds.isNullOrEmpty()

    /**
     * ALL keeps every round, so only LAST_5 and LAST_10 filter.
     */
    fun hasValidRoundsFilter(): Boolean = rounds != null && rounds != Rounds.ALL

    fun hasValidFilters(): Boolean =
        timeFilter != null || hasCourseFilter() || gameModeFilter != null || hasValidRoundsFilter()

    fun withoutTimeInterval(): CustomStatisticsFilter = copy(timeFilter = null)

    fun withoutCourseFilter(): CustomStatisticsFilter = copy(courseFilter = null)

    fun withoutGameModeFilter(): CustomStatisticsFilter = copy(gameModes = null)

    /**
     * Picked match play modes also take in the rounds stored under their legacy modes.
     */
    fun withLegacyGameModes(): CustomStatisticsFilter =
        copy(gameModes = gameModes?.let { modes -> modes + modes.mapNotNull { it.toLegacyMatchplay() } })

    companion object {
        val DEFAULT_VALUE = CustomStatisticsFilter()
    }
}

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
