/*
 * Gson model for one match play team in a round update. The id and scorekeeper may be null, and
 * the conceded hole numbers are sent under the key "conceded".
 */
package com.dramebex.hole19.data.network.models.requests.rounds

import com.google.gson.annotations.SerializedName

data class MatchPlayTeamUpdate(

    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String,

    @SerializedName("players")
    val players: List<String>,

    @SerializedName("conceded")
    val concededHoles: List<Int>,

    @SerializedName("scorekeeper")
    val scorekeeper: String?

)
