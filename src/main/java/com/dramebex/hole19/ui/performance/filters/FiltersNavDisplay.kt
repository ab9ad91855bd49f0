/*
 * Runs the performance filter flow on its own back stack, starting at the main filter screen keyed
 * with the screen that opened it. The main screen pushes one of three detail screens, and each
 * detail screen pops itself on back, while navigateBack leaves the flow.
 */
package com.dramebex.hole19.ui.performance.filters

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack

import com.dramebex.hole19.analytics.PerformanceFilterFromScreen
import com.dramebex.hole19.ui.performance.filters.coursesplayed.PlayedCoursesFilterScreen
import com.dramebex.hole19.ui.performance.filters.date.DateRangeFilterScreen
import com.dramebex.hole19.ui.performance.filters.gamemodes.GameModesFilterScreen

import hole19.design.compose.components.navigation.H19NavDisplay

@Composable
fun FiltersNavDisplay(
    fromScreen: PerformanceFilterFromScreen,
    navigateBack: () -> Unit,
) {
    // The stack starts with one Main entry and is remembered, so entries pushed later survive
    // recomposition.
    val navBackStack = rememberNavBackStack(FilterNavKey.Main(fromScreen))

    H19NavDisplay(
        backStack = navBackStack,
        decorators = listOf(rememberViewModelStoreNavEntryDecorator()),
        entryProvider = entryProvider {
            entry<FilterNavKey.Main> {
                FiltersScreen(
                    navigateBack = navigateBack,
                    navigateToDateRange = dropUnlessResumed { navBackStack.add(FilterNavKey.DateRange) },
                    navigateToCoursesPlayed = dropUnlessResumed { navBackStack.add(FilterNavKey.CoursesPlayed) },
                    navigateToGameModes = dropUnlessResumed { navBackStack.add(FilterNavKey.GameModes) },
                )
            }
            entry<FilterNavKey.DateRange> {
                DateRangeFilterScreen(
                    onBack = { navBackStack.removeLastOrNull() },
                )
            }
            entry<FilterNavKey.CoursesPlayed> {
                PlayedCoursesFilterScreen(
                    onBack = { navBackStack.removeLastOrNull() },
                )
            }
            entry<FilterNavKey.GameModes> {
                GameModesFilterScreen(
                    onBack = { navBackStack.removeLastOrNull() },
                )
            }
        },
    )
}
