/*
 * Gson model of one page of a challenge leaderboard, with ranked rows in items and the paging data
 * beside them.
 */
package com.dramebex.hole19.data.network.models.response.challenges

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.social.Pagination
import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse

data class ChallengeLeaderboardResponse(
    @SerializedName("items") val items: List<LeaderboardItemResponse>,
    @SerializedName("paging") val pagination: Pagination = Pagination()
) {
    /**
     * One leaderboard row: its position, the user's preview, and the score, kept as the string the
     * server sends rather than as a number.
     */
    data class LeaderboardItemResponse(
        @SerializedName("position") val position: Int,
        @SerializedName("score") val score: String,
        @SerializedName("user") val user: UserPreviewResponse
    )
}
