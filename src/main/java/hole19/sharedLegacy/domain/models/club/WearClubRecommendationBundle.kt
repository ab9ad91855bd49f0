/*
 * Holds club recommendation inputs for the wear variant, with one distance instead of three.
 */
package hole19.sharedLegacy.domain.models.club

import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.HoleMappingData

data class WearClubRecommendationBundle(
    val clubs: List<GolfClub>,
    val holeSequence: Int,
    val playerToTargetDistance: Int?,
    val userDistanceUnit: DistanceUnit,
    val mappingData: HoleMappingData
)
