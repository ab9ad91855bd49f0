/*
 * Wraps the invitations Gson reads from a JSON "items" array.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName

data class RoundInvitationsResponse(
    @SerializedName("items") val items: List<RoundInvitationResponse>
)
