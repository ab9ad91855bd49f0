/*
 * Models the screen as exactly one of four sealed states (loading, empty, facility list, or error
 * holding an H19Exception), so a `when` over it can be exhaustive.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.facilities.models.FacilityUi

//region UiState
sealed interface SyncedCoursesUiState {
    data object Loading : SyncedCoursesUiState
    data object EmptyState : SyncedCoursesUiState
    class Success(val facilities: List<FacilityUi>) : SyncedCoursesUiState
    class Error(val exception: H19Exception) : SyncedCoursesUiState
}
//endregion
