/*
 * Holds the request payload that Gson serializes for a round group, nesting name, scoring mode and
 * handicap percentage under one round_group object.
 */
package com.dramebex.hole19.data.network.websocket.model.request

import com.google.gson.annotations.SerializedName

data class SyncRoundGroupParams(
    @SerializedName("round_group")
    val roundGroup: RoundGroup
) {
    data class RoundGroup(
        @SerializedName("name")
        val name: String?,
        @SerializedName("scoring_mode")
        val scoringMode: String,
        @SerializedName("handicap_percentage")
        val handicapPercentage: Int?
    )
}
