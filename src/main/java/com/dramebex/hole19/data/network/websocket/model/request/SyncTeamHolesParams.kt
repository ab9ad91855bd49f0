/*
 * Gson-mapped websocket request parameters that send hole data for one or more team rounds, each
 * keyed by its share id.
 */
package com.dramebex.hole19.data.network.websocket.model.request

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.requests.rounds.RoundSyncRequest

data class SyncTeamHolesParams(
    @SerializedName("team_rounds")
    val teamRounds: List<TeamRoundHoles>,
) {
    data class TeamRoundHoles(
        @SerializedName("share_id")
        val teamPublicId: String,
        @SerializedName("holes")
        val holes: List<RoundSyncRequest.Hole>,
        @SerializedName("resync")
        val resync: Boolean? = null,
    )
}
