/*
 * Gson model listing hole data per round under the key rounds, with each round named on the wire
 * by share_id.
 */
package com.dramebex.hole19.data.network.websocket.model.request

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.requests.rounds.RoundSyncRequest

data class SyncHolesParams(
    @SerializedName("rounds")
    val rounds: List<RoundHoles>
) {
    /**
     * Gson skips null fields by default, so resync is left out of the JSON unless it is set.
     */
    data class RoundHoles(
        @SerializedName("share_id")
        val roundPublicId: String,
        @SerializedName("holes")
        val holes: List<RoundSyncRequest.Hole>,
        @SerializedName("resync")
        val resync: Boolean? = null
    )
}
