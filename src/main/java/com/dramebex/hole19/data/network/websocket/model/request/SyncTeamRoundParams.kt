/*
 * Gson-mapped websocket request parameters that send handicap values for one or more team rounds,
 * each keyed by its share id.
 */
package com.dramebex.hole19.data.network.websocket.model.request

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.adapters.SyncAsNull

data class SyncTeamRoundParams(
    @SerializedName("team_rounds")
    val teamRounds: List<TeamRound>,
) {
    data class TeamRound(
        @SerializedName("share_id")
        val teamPublicId: String,
        @SerializedName("playing_handicap")
        val playingHandicap: Int,
        @SerializedName("matchplay_handicap")
        val matchplayHandicap: Int?,
        @SerializedName("custom_matchplay_handicap")
        @SyncAsNull
        val customMatchplayHandicap: Int?,
    )
}
