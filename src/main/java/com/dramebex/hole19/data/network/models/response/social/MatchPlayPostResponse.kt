/*
 * Describes a match-play post with its score, the holes still to play, and its teams, each of
 * which lists players through MatchPlayTeamPostResponse.
 */
package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class MatchPlayPostResponse {
    @SerializedName("score")
    var score: Int = 0

    @SerializedName("holes_to_go")
    var holesToGo: Int = 0

    @SerializedName("teams")
    var teams: List<MatchPlayTeamPostResponse> = ArrayList()
}
