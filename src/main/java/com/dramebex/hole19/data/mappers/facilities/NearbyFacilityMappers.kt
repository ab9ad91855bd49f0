/*
 * Pairs a Facility with its distance from the user, measured by Coordinate.distanceTo in the
 * caller's unit.
 */
package com.dramebex.hole19.data.mappers.facilities

import com.dramebex.hole19.domain.facilities.models.Facility
import com.dramebex.hole19.domain.facilities.models.NearbyFacility
import hole19.location.models.Coordinate
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.DistanceUnit

private fun getDistanceToFacility(userPosition: Coordinate?, facilityPosition: Coordinate?, distanceUnit: DistanceUnit)
: Distance? {
    // If either position is unknown, there is no distance rather than a zero one.
    return if (userPosition == null || facilityPosition == null) null
    else Distance(
        userPosition.distanceTo(facilityPosition),
        distanceUnit
    )
}

/**
 * The facility's own location is the target, so a facility without a location gets a null
 * distance.
 */
fun Facility.toNearbyFacility(userPosition: Coordinate?, distanceUnit: DistanceUnit): NearbyFacility {
    return NearbyFacility(
        facility = this,
        distance = getDistanceToFacility(userPosition, location, distanceUnit),
    )
}
