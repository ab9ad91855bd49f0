/*
 * One-off events from the club statistics view model: whether filters are enabled, and error
 * messages to show.
 */
package com.dramebex.hole19.ui.home.performance.clubs.details

import hole19.core.utils.TextResource

sealed interface ClubStatisticsSideEffect {
    class EnableFilters(val hasAccess: Boolean) : ClubStatisticsSideEffect
    class ShowError(val displayMessage: TextResource) : ClubStatisticsSideEffect
}
