/*
 * Describes one golf club with its maximum distance stored in both yards and meters.
 */
package hole19.sharedLegacy.domain.models.club

import hole19.sharedLegacy.domain.models.DistanceUnit

data class GolfClub(
    val id: Int,
    val name: String,
    val abbreviation: String,
    val clubType: GolfClubType,
    val maxDistanceYards: Int,
    val maxDistanceMeters: Int,
    val active: Boolean
) {
    /**
     * Matches only the exact name "Driver"; any other spelling or case gives false.
     */
    val isDriver get() = name == "Driver"
    val isPutter get() = clubType == GolfClubType.PUTTERS
    /**
     * Imperial units return the yards value; any other unit returns the meters value.
     */
    fun maxDistanceFor(unit: DistanceUnit) =
        if (unit.isImperial()) maxDistanceYards else maxDistanceMeters
}
