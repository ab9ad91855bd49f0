/*
 * Declares the serializable navigation keys for the filter flow: a main screen that carries its
 * originating screen, and three sub-screens for date range, game modes and courses.
 */
package com.dramebex.hole19.ui.performance.filters

import androidx.navigation3.runtime.NavKey
import com.dramebex.hole19.analytics.PerformanceFilterFromScreen
import kotlinx.serialization.Serializable

@Serializable
sealed interface FilterNavKey : NavKey {
    @Serializable
    data class Main(val fromScreen: PerformanceFilterFromScreen) : FilterNavKey

    @Serializable
    data object DateRange : FilterNavKey

    @Serializable
    data object GameModes : FilterNavKey

    @Serializable
    data object CoursesPlayed : FilterNavKey
}
