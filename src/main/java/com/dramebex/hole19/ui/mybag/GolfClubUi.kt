/*
 * Holds one club for display, with maxDistance stored in the unit given by distanceUnit.
 * maxDistance and active are mutable, while the other fields are fixed.
 */
package com.dramebex.hole19.ui.mybag

import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.utils.DistanceConversion

data class GolfClubUi(
    val id: Int = 0,
    val name: String = "",
    var maxDistance: Int = 300,
    val distanceUnit: DistanceUnit = DistanceUnit.METRIC,
    var active: Boolean = true,
) {
    /**
     * Example: an imperial club with maxDistance 300 returns convertYardsToMeters(300), while a
     * metric club returns 300 unchanged.
     */
    fun maxDistanceInMeters(): Int =
        if (distanceUnit.isImperial() )
            DistanceConversion.convertYardsToMeters(maxDistance)
        else maxDistance
}
