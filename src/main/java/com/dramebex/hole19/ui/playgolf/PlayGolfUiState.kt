/*
 * Models the play-golf screen as one of three states (loading, nearby facilities with their search
 * distance, or an error with an optional distance), and derives flags so callers need no type
 * checks.
 */
package com.dramebex.hole19.ui.playgolf

import com.dramebex.hole19.ui.facilities.models.NearbyFacilityUi
import hole19.shared.domain.models.Distance

sealed interface PlayGolfUiState {
    /**
     * Loading(refreshing = true) counts only as refreshing, never as loading, so the two flags are
     * never both true.
     */
    val isLoading: Boolean get() = this is Loading && !this.refreshing
    val isRefreshing: Boolean get() = this is Loading && this.refreshing
    /**
     * Only a loaded, empty list is empty; loading and error states report false.
     */
    val isEmpty: Boolean get() = this is NearbyFacilityItems && this.facilities.isEmpty()
    val isError: Boolean get() = this is Error

    data class Loading(
        val refreshing: Boolean
    ) : PlayGolfUiState

    data class NearbyFacilityItems(
        val facilities: List<NearbyFacilityUi>,
        val searchDistance: Distance
    ) : PlayGolfUiState

    data class Error(val distance: Distance? = null) : PlayGolfUiState
}
