/*
 * Holds leaderboard rows whose values, score included, are strings; only userPublicId may be null.
 */
package hole19.wcp.api.dtos

data class WearLeaderboardDTOV2(
    val entries: List<Entry>
) {
    data class Entry(
        val roundCreationToken: String,
        val userPublicId: String?,
        val playerName: String,
        val score: String,
        val scoreToPar: String,
        val thru: String
    )
}
