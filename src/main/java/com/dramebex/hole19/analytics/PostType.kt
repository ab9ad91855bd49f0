package com.dramebex.hole19.analytics

enum class PostType(val key: String) {
    BASIC("basic"),
    BRAZE_CONTENT("braze_content"),
    CHECK_IN("check_in"),
    HCP_UPDATE("hcp_update"),
    LEADERBOARD("leaderboard"),
    LEGACY_TRACKED_SHOT("legacy_tracked_shot"),
    MATCHPLAY_ROUND("matchplay_round"),
    POST("post"),
    REACH_CAMPAIGN("reach_campaign"),
    ROUND("round"),
    ROUND_GROUP_RANKING("round_group_ranking"),
    TEAM_ROUND("team_round"),
    TRACKED_SHOT("tracked_shot"),
    TRACKED_SHOT_V2("tracked_shot_v2"),
    UNKNOWN("unknown"),
}
