/*
 * Models one round invitation read by Gson from JSON, pairing a round header with a user preview.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse

/**
 * createdAt is kept as the raw JSON string, not parsed into a date.
 */
data class RoundInvitationResponse(
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("id") val id: String,
    @SerializedName("round") val round: RoundHeaderResponse,
    @SerializedName("user") val user: UserPreviewResponse
)
