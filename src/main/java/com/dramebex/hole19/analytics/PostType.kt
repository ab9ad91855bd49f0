/*
 * Pairs each post type with a key equal to its name in lower case, including UNKNOWN with
 * "unknown".
 */
package com.dramebex.hole19.analytics

enum class PostType(val key: String) {
    BASIC("basic"),
    CHECK_IN("check_in"),
    HCP_UPDATE("hcp_update"),
    LEADERBOARD("leaderboard"),
    LEGACY_TRACKED_SHOT("legacy_tracked_shot"),
    ROUND("round"),
    TEAM_ROUND("team_round"),
    TRACKED_SHOT("tracked_shot"),
    UNKNOWN("unknown"),
}
