/*
 * Keeps one shared composable lambda that builds a date-range UI state and hands it, with six
 * empty callbacks, to the screen by position.
 */
package com.dramebex.hole19.ui.performance.filters.date

import androidx.compose.runtime.Composable
import com.dramebex.hole19.domain.performance.models.TimeFilter
import com.dramebex.hole19.domain.performance.models.TimePreset

/**
 * Preview content for [DateRangeFilterScreen] with the last-30-days preset selected
 * and no-op callbacks.
 */
internal object ComposableSingletons {

    @JvmField
    val dateRangeFilterScreenPreview: @Composable () -> Unit = {
        DateRangeFilterScreen(
            DateRangeFilterUiState(
                selectedFilter = TimeFilter.Preset(TimePreset.Last30Days),
            ),
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}
