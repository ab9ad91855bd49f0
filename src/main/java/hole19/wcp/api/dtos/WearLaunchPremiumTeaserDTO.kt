/*
 * Gson payload pairing a round id with a premium feature key.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

import hole19.sharedLegacy.domain.models.PremiumFeatureKey

/**
 * Keys are camelCase, unlike the snake_case keys of the other DTOs.
 */
data class WearLaunchPremiumTeaserDTO(
    @SerializedName("roundId") val roundId: Long,
    @SerializedName("premiumFeature") val premiumFeatureKey: PremiumFeatureKey,
)
