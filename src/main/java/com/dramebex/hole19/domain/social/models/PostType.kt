package com.dramebex.hole19.domain.social.models

/**
 * The kinds of feed post; type is the name the feed endpoint gives the kind.
 */
enum class PostType(val type: String) {
    POST("post"),
    ROUND("round"),
    MATCHPLAY_ROUND("matchplay_round"),
    TEAM_ROUND("team_round"),
    CHECK_IN("checkin"),
    HCP_UPDATE("hcp_update"),
    TRACKED_SHOT("tracked_shot"),
    TRACKED_SHOT_V2("tracked_shot_v2"),
    ROUND_GROUP_RANKING("round_group_ranking"),
    REACH_CAMPAIGN("reach_campaign"),
    BRAZE_CONTENT("braze_content"),
    UNKNOWN("unknown");

    /** A round post shows a round's scorecard; a matchplay round is one too. */
    fun isRoundPost(): Boolean = this == ROUND || this == MATCHPLAY_ROUND

    fun isLeaderboardPost(): Boolean = this == ROUND_GROUP_RANKING

    fun isMatchplay(): Boolean = this == MATCHPLAY_ROUND

    companion object {
        /**
         * A type the app doesn't know is UNKNOWN.
         */
        fun fromType(type: String?): PostType = entries.firstOrNull { it.type == type } ?: UNKNOWN

        fun contains(type: String?): Boolean = entries.any { it.type == type }
    }
}
