/*
 * Pairs a hole sequence number with a recommended lie, which may be null.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName
import hole19.sharedLegacy.domain.models.Lie

data class WearLieRecommendationDTO(
    @SerializedName("holeSequence")
    val holeSequence: Int,
    @SerializedName("lie")
    val lie: Lie?
)
