/*
 * Same row shape as the first leaderboard, but each entry is keyed by a roundCreationToken string.
 */
package com.mibebex.wcp.api.dtos

data class WearLeaderboardDTOV2(
    val entries: List<Entry>,
) {
    data class Entry(
        val roundCreationToken: String,
        val userPublicId: String?,
        val playerName: String,
        val score: String,
        val scoreToPar: String,
        val thru: String,
    )
}
