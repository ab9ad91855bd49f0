/*
 * Models the club statistics payload as a list of per-club stats. Each club can carry its
 * individual strokes with distance, lateral deviation, lie and the shared round id.
 */
package com.dramebex.hole19.data.network.models.response.premium

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.rounds.ApiLie

data class ClubStatisticsResponse(
    @SerializedName("data") val data: List<ClubStat> = emptyList()
) {

    /**
     * JSON full_name maps to name and JSON name maps to abbreviation; alias, accuracy and strokes
     * may be null.
     */
    data class ClubStat(
        @SerializedName("full_name") val name: String,
        @SerializedName("name") val abbreviation: String,
        @SerializedName("alias") val alias: String?,
        @SerializedName("avg") val avg: Float,
        @SerializedName("max") val max: Float,
        @SerializedName("total_strokes") val totalStrokes: Int,
        @SerializedName("accuracy") val accuracy: Float?,
        @SerializedName("strokes") val strokes: List<Stroke>? = null,
        @SerializedName("category") val category: String,
    )

    /**
     * Distance, deviation and lie are nullable; only roundPublicId is declared non-null.
     */
    data class Stroke(
        @SerializedName("distance") val distance: Float?,
        @SerializedName("lateral_deviation") val lateralDeviation: Float?,
        @SerializedName("lie_name") val lie: ApiLie?,
        @SerializedName("round_share_id") val roundPublicId: String
    )
}
