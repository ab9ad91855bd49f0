package com.dramebex.hole19.domain.rounds.models.leaderboard

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import hole19.sharedLegacy.domain.models.RoundGameMode

/**
 * A round group's leaderboard as fetched from the server by its slug, before it is turned into a
 * [Leaderboard].
 */
data class RemoteLeaderboard(
    val name: String?,
    val courseName: String,
    val coursePathName: String?,
    val status: Status?,
    val entries: List<LeaderboardEntry>,
    val gameMode: RoundGameMode,
    val scoringMode: ScoringMode,
    val matchups: List<TeamMatchup>,
) {
    /** The round group's status; the key is the server's status string. */
    enum class Status(val key: String) {
        SCHEDULED("scheduled"),
        STARTED("started"),
        CLOSED("closed"),
        DELETED("deleted");

        companion object {
            /** The status with that key, or null for a value the app does not know. */
            fun fromString(value: String?): Status? = entries.firstOrNull { it.key == value }
        }
    }
}
