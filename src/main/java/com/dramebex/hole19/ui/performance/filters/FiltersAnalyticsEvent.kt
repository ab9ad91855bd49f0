/*
 * Sealed set of analytics events for the performance filters screen, each carrying the screen it
 * was opened from, so a when over them covers every case.
 */
package com.dramebex.hole19.ui.performance.filters

import com.dramebex.hole19.analytics.PerformanceFilterFromScreen
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter

sealed interface FiltersAnalyticsEvent {
    data class Open(
        val fromScreen: PerformanceFilterFromScreen
    ) : FiltersAnalyticsEvent

    data class Reset(
        val fromScreen: PerformanceFilterFromScreen
    ) : FiltersAnalyticsEvent

    /**
     * Applied also carries the chosen filter, which tracking breaks into flags and counts.
     */
    data class Applied(
        val fromScreen: PerformanceFilterFromScreen,
        val filter: CustomStatisticsFilter
    ) : FiltersAnalyticsEvent
}
