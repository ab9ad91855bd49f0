/*
 * Gson model holding rounds and round formations under the keys rounds and round_formations,
 * reusing RoundSyncRequest's nested types.
 */
package com.dramebex.hole19.data.network.websocket.model.request

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.requests.rounds.RoundSyncRequest

data class SyncAddPlayersParams(
    @SerializedName("rounds")
    val rounds: List<RoundSyncRequest.Round>,
    @SerializedName("round_formations")
    val roundFormations: List<RoundSyncRequest.RoundFormation>
)
