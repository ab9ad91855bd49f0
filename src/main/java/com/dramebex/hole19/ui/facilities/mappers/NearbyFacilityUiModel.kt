/*
 * Wraps a nearby domain facility as its UI model, mapping the inner facility through Facility.toUi
 * and keeping distance unchanged.
 */
package com.dramebex.hole19.ui.facilities.mappers

import com.dramebex.hole19.domain.facilities.models.NearbyFacility
import com.dramebex.hole19.ui.facilities.models.NearbyFacilityUi

fun NearbyFacility.toUi(): NearbyFacilityUi = NearbyFacilityUi(
    facility = facility.toUi(),
    distance = distance,
)
