/*
 * Leaderboard rows for a wearable: each row has an Int id, a nullable user id and text scores.
 */
package com.mibebex.wcp.api.dtos

data class WearLeaderboardDTO(
    val entries: List<Entry>,
) {
    data class Entry(
        val id: Int,
        val userPublicId: String?,
        val playerName: String,
        val score: String,
        val scoreToPar: String,
        val thru: String,
    )
}
