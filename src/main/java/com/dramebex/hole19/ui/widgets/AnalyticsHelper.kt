/*
 * Builds one StatsFilterApplied event from a statistics filter. It works out the span of the time
 * filter and how far its start lies from today, then sends both to the tracker along with the
 * filter's flags.
 */
package com.dramebex.hole19.ui.widgets

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter

import hole19.core.extensions.daysBetween

import java.time.LocalDate

object AnalyticsHelper {
    /**
     * Tracks filter usage analytics.
     */
    fun trackFilterUsage(
        currentFilter: CustomStatisticsFilter,
        analyticsTracker: AnalyticsTracker
    ) {
        // Null when there is no time filter or when it has no end date.
        val filterTimespan = currentFilter.timeFilter?.let { timeFilter ->
            timeFilter.to?.let { to ->
                timeFilter.from.daysBetween(to).toInt()
            }
        }
        // Measured against today, so the same filter reports a different value on each day it is
        // applied.
        val filterDaysSinceStart = currentFilter.timeFilter?.from?.let { from ->
            from.daysBetween(LocalDate.now()).toInt()
        }
        analyticsTracker.track(
            AnalyticsEvent.StatsFilterApplied(
                currentFilter.hasCourseFilter(),
                currentFilter.isTimeFilterValid(),
                currentFilter.isTimeFilterValid(),
                currentFilter.isTimeFilterValid(),
                filterTimespan,
                filterDaysSinceStart,
                null
            )
        )
    }
}
