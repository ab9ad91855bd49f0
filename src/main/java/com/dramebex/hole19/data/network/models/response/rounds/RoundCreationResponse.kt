/*
 * Gson model of the reply to round creation, carrying the server id, the share id (as publicId)
 * and the round group id.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName

data class RoundCreationResponse(
    @SerializedName("id")
    val serverId: Long = -1,
    @SerializedName("share_id")
    val publicId: String,
    @SerializedName("round_group_id")
    val roundGroupId: String
)
