/*
 * Wraps a list of side games under the side_games key, reusing the element type nested in
 * RoundSideGamesSyncRequest.
 */
package com.dramebex.hole19.data.network.websocket.model.request

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.requests.rounds.RoundSideGamesSyncRequest

data class SyncSideGamesParams(
    @SerializedName("side_games")
    val sideGames: List<RoundSideGamesSyncRequest.SideGame>
)
