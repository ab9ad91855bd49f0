/*
 * Holds one bag club's editable display state. maxDistance is kept in whichever unit distanceUnit
 * names, and defaults to 300 metric.
 */
package com.dramebex.hole19.ui.mybag

import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.utils.DistanceConversion

data class GolfClubViewModel(
    val id: Int = 0,
    val name: String = "",
    var maxDistance: Int = 300,
    val distanceUnit: DistanceUnit = DistanceUnit.METRIC,
    var active: Boolean = true
) {

    fun maxDistanceInMeters(): Int {
        // Only imperial clubs hold yards, so only they go through DistanceConversion; metric
        // values are returned unchanged.
        return if (distanceUnit.isImperial()) {
            DistanceConversion.convertYardsToMeters(this.maxDistance)
        } else {
            this.maxDistance
        }
    }
}
