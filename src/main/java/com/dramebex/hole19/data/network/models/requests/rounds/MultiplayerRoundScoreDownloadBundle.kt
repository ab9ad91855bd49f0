/*
 * Gson-mapped score for one hole of a downloaded multiplayer round: sequence, total strokes and
 * scratched flag.
 */
package com.dramebex.hole19.data.network.models.requests.rounds

import com.google.gson.annotations.SerializedName

data class MultiplayerRoundScoreDownloadBundle(
    @SerializedName("sequence")
    val sequence: Int,

    @SerializedName("total_of_strokes")
    val strokes: Int,

    @SerializedName("scratched")
    val scratched: Boolean
)
