/*
 * Gson model of one user's statistics for a hole, pairing each green-in-regulation and fairway
 * count with a percentage read from its percent_of_ key.
 */
package com.dramebex.hole19.data.network.models.response.course.statistics

import com.google.gson.annotations.SerializedName

/**
 * Int fields hold totals and Float fields hold the matching percentages; sequence is the only
 * mutable field and defaults to 1 when built from Kotlin.
 */
class UserHoleStatsResponse(
    @SerializedName("total_of_gir")
    val totalGir: Int,

    @SerializedName("percent_of_gir")
    val gir: Float,

    @SerializedName("total_of_fairways_hit")
    val totalFairwaysHit: Int,

    @SerializedName("percent_of_fairways_hit")
    val fairwaysHits: Float,

    @SerializedName("total_of_fairways_left")
    val totalFairwaysLeft: Int,

    @SerializedName("percent_of_fairways_left")
    val fairwaysLeft: Float,

    @SerializedName("total_of_fairways_right")
    val totalFairwaysRight: Int,

    @SerializedName("percent_of_fairways_right")
    val fairwaysRight: Float,

    @SerializedName("total_of_possible_fwh_holes")
    val totalPossibleFairwayHoles: Int,

    @SerializedName("total_of_played_holes")
    val totalPlayedHoles: Int,

    @SerializedName("sequence")
    var sequence: Int = 1
)
