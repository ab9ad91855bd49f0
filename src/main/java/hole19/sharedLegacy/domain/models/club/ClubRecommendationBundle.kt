/*
 * Groups what a club recommendation needs: the player's clubs, the hole sequence, three distances,
 * the user's distance unit and the hole's mapping data.
 */
package hole19.sharedLegacy.domain.models.club

import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.HoleMappingData

data class ClubRecommendationBundle(
    val clubs: List<GolfClub>,
    val holeSequence: Int,
    val targetToGreenDistance: Int,
    val playerToTargetDistance: Int,
    val playerToTeeDistance: Int,
    val userDistanceUnit: DistanceUnit,
    val mappingData: HoleMappingData
)
