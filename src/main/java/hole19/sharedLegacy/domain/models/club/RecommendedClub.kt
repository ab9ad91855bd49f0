/*
 * Pairs a chosen club with the distance and the max-distance flag, and shows its reach in the
 * user's unit.
 */
package hole19.sharedLegacy.domain.models.club

import hole19.sharedLegacy.domain.models.DistanceUnit

class RecommendedClub(
    val recommendedClub: GolfClub,
    val isMaxDistanceReached: Boolean,
    var userDistanceUnit: DistanceUnit,
    val distance: Int
) {
    /**
     * Reads maxDistance, so the number shown follows the current unit.
     */
    override fun toString() = "${recommendedClub.name} ($maxDistance)"
    val maxDistance
        get() = if (userDistanceUnit.isImperial())
            recommendedClub.maxDistanceYards
        else
            recommendedClub.maxDistanceMeters
}
