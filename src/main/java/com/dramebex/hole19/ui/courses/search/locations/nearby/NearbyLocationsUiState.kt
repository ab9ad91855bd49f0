/*
 * Models the nearby-locations screen as a closed set of states: idle start, loading, an empty
 * result tied to a search distance, a facility list, or a failure.
 */
package com.dramebex.hole19.ui.courses.search.locations.nearby

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.facilities.models.NearbyFacilityUi

import hole19.shared.domain.models.Distance

sealed interface NearbyLocationsUiState {
    data object Initial : NearbyLocationsUiState

    data object Loading : NearbyLocationsUiState

    class Empty(
        val distance: Distance
    ) : NearbyLocationsUiState

    class Success(
        val facilities: List<NearbyFacilityUi>
    ) : NearbyLocationsUiState

    class Error(
        val exception: H19Exception
    ) : NearbyLocationsUiState

    /**
     * True only for Loading; Initial does not count as loading.
     */
    val isLoading get() = this is Loading
}
