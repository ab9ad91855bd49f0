/*
 * Carries one shot's start and end coordinates, with its hole sequence, to request a lie
 * recommendation.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName
import hole19.location.models.Coordinate

data class WearLieRecommendationRequestDTO(
    @SerializedName("holeSequence")
    val holeSequence: Int,
    @SerializedName("shotStartCoordinate")
    val shotStartCoordinate: Coordinate,
    @SerializedName("shotEndCoordinate")
    val shotEndCoordinate: Coordinate
)
