/*
 * Describes a batch of rounds as a Gson payload: a list under the rounds key, where each entry
 * carries tee, handicap and starting hole data keyed by share_id.
 */
package com.dramebex.hole19.data.network.websocket.model.request

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.adapters.SyncAsNull

data class SyncRoundParams(
    @SerializedName("rounds")
    val rounds: List<Round>
) {
    data class Round(
        @SerializedName("share_id")
        val roundPublicId: String,
        @SerializedName("tee_name")
        val teeName: String,
        @SerializedName("handicap")
        val handicap: Float,
        @SerializedName("playing_handicap")
        val playingHandicap: Int,
        @SerializedName("matchplay_handicap")
        val matchplayHandicap: Int?,
        @SerializedName("custom_matchplay_handicap")
        @SyncAsNull
        val customMatchplayHandicap: Int?,
        @SerializedName("starting_hole")
        val startingHole: Int?
    )
}
