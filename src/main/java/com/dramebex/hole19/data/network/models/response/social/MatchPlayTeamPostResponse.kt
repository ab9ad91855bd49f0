/*
 * Names one match-play team and lists its players. Both fields start empty when the JSON omits
 * them.
 */
package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class MatchPlayTeamPostResponse {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("players")
    var players: List<MatchPlayPlayerPostResponse> = ArrayList()
}
