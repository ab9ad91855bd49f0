/*
 * Holds what the date range filter screen shows: start dates of recorded rounds, the chosen time
 * filter, and a list of four presets built when the state is created.
 */
package com.dramebex.hole19.ui.performance.filters.date

import com.dramebex.hole19.domain.performance.models.TimeFilter
import com.dramebex.hole19.domain.performance.models.TimePreset
import java.time.Year
import java.util.Date

data class DateRangeFilterUiState(
    val roundDates: List<Date> = emptyList(),
    val timeFilter: TimeFilter? = null,
    val presets: List<TimeFilter.Preset> = presets(),
) {
    /**
     * False when no filter is set, and also when a filter's to value is null, such as a Custom
     * range that has only a start date.
     */
    val hasFilter: Boolean = timeFilter?.to != null

    companion object {
        private fun presets(): List<TimeFilter.Preset> {
            // The year comes from the system clock when the default is evaluated; copy reuses the
            // existing list, so if the current year is Y the presets stay Y, Y-1, last 30 days and
            // last 90 days.
            val year = Year.now().value
            return listOf(
                TimeFilter.Preset(TimePreset.Year(year)),
                TimeFilter.Preset(TimePreset.Year(year - 1)),
                TimeFilter.Preset(TimePreset.Last30Days),
                TimeFilter.Preset(TimePreset.Last90Days),
            )
        }
    }
}
