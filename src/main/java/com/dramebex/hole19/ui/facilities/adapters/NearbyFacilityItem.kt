/*
 * Row types for a nearby-facilities list: a facility, or an error placeholder that may carry a
 * distance.
 */
package com.dramebex.hole19.ui.facilities.adapters

import com.dramebex.hole19.ui.facilities.models.NearbyFacilityUi

import hole19.shared.domain.models.Distance

sealed interface NearbyFacilityItem {
    data class Facility(val facilityItem: NearbyFacilityUi) : NearbyFacilityItem

    data class ErrorPlaceholder(val distance : Distance? = null) : NearbyFacilityItem
}
