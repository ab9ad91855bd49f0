/*
 * Gson model carrying only round formations under the key round_formations, using
 * RoundSyncRequest's formation type.
 */
package com.dramebex.hole19.data.network.websocket.model.request

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.requests.rounds.RoundSyncRequest

data class SyncRoundFormationsParams(
    @SerializedName("round_formations")
    val roundFormations: List<RoundSyncRequest.RoundFormation>
)
