/*
 * Extends UserPreviewResponse with one extra field, the pending_invitation flag, read from JSON.
 */
package com.dramebex.hole19.data.network.models.response.challenges

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse

data class ChallengeBuddyResponse(
        @SerializedName("pending_invitation") val pendingInvitation: Boolean
        ) : UserPreviewResponse()
