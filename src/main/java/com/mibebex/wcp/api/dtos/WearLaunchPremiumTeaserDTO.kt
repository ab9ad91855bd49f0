/*
 * Gson payload pairing a round ID with a premium feature key, under camelCase JSON keys.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

import hole19.sharedLegacy.domain.models.PremiumFeatureKey

data class WearLaunchPremiumTeaserDTO(
    @SerializedName("roundId") val roundId: Long,
    @SerializedName("premiumFeature") val premiumFeatureKey: PremiumFeatureKey
)
