/*
 * Holds one tracked shot with optional start and end coordinates, club and lie, and a random UUID
 * string as its default id; distance() measures between the two points.
 */
package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.Lie
import java.util.UUID

data class ShotTrackerStroke(
    val id: String = UUID.randomUUID().toString(),
    val startingLocation: Coordinate? = null,
    val endingLocation: Coordinate? = null,
    val clubId: Int = -1,
    val club: GolfClubRealm? = null,
    val lie: Lie? = null,
    val createdAt: String? = null
) {
    fun distance(): Int {
        // Returns the sentinel -1 when either endpoint is missing, so callers must check for a
        // negative value before treating the result as a distance.
        if (startingLocation == null || endingLocation == null) {
            return -1
        }
        return startingLocation.distanceTo(endingLocation)
    }
}
