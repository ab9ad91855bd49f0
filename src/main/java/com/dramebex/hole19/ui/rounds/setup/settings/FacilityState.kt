/*
 * Models facility loading as three states: in progress, loaded with its facility, or failed.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import com.dramebex.hole19.domain.facilities.models.Facility

sealed interface FacilityState {
    data object Loading : FacilityState
    data class Loaded(val facility: Facility) : FacilityState
    data object Error : FacilityState
}
