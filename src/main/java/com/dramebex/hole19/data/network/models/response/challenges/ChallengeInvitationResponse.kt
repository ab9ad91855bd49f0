/*
 * Gson model of one challenge invitation, tying together the inviting user's preview, the
 * invitation id, its creation time and the header of the challenge it belongs to.
 */
package com.dramebex.hole19.data.network.models.response.challenges

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse
import java.time.OffsetDateTime

data class ChallengeInvitationResponse(
    @SerializedName("user") val user: UserPreviewResponse,
    @SerializedName("id") val id: Int,
    @SerializedName("created_at") val createdAt: OffsetDateTime,
    @SerializedName("challenge") val challengeResponse: ChallengeHeaderResponse,
)
