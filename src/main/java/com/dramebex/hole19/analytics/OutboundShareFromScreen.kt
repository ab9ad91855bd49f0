/*
 * Pairs each of the fifteen source screens for outbound shares with a key equal to its name in
 * lower case, e.g. ROUND_SETUP_ADD_PLAYERS with "round_setup_add_players".
 */
package com.dramebex.hole19.analytics

enum class OutboundShareFromScreen(val key: String) {
    ADD_PLAYER("add_player"),
    APP_LINK("app_link"),
    CHALLENGES("challenges"),
    EMPTY_FEED("empty_feed"),
    FEED("feed"),
    FEED_POST_DETAILS("feed_post_details"),
    FLYOVER("flyover"),
    LEADERBOARD("leaderboard"),
    NO_SCORE_FLOW("no_score_flow"),
    ROUND_DETAILS("round_details"),
    ROUND_SETUP_ADD_PLAYERS("round_setup_add_players"),
    ROUND_SUMMARY("round_summary"),
    SHOTS_TRACKED_LIST("shots_tracked_list"),
    USER_PROFILE("user_profile"),
    USER_SEARCH("user_search"),
}
