/*
 * Pairs each parameter constant with a key string that is its name in lower case, such as
 * COURSE_ID with "course_id". Renaming a constant leaves its key as it is, while editing a key
 * changes the string every caller reads through key.
 */
package com.dramebex.hole19.analytics

enum class AnalyticsParams(val key: String) {
    COURSE_ID("course_id"),
    COURSE_NAME("course_name"),
    HANDICAP("handicap"),
    IS_MULTIPLAYER("is_multiplayer"),
    MATCH_PLAY("match_play"),
    MULTIPLAYER_GAME_MODE("multiplayer_game_mode"),
    MY_GROUP("my_group"),
    MY_POSITION("my_position"),
    NUMBER_GROUPS("number_groups"),
    NUMBER_OF_PLAYERS("number_of_players"),
    PLAYING_HANDICAP("playing_handicap"),
    PREMIUM_MAP("premium_map"),
    ROUND_GROUP_CREATION_TOKEN("round_group_creation_token"),
    ROUND_ID("round_id"),
    SCHEDULE_TIME("schedule_time"),
    SCORING_MODE("scoring_mode"),
    SETUP_TIME("setup_time"),
    TEE("tee"),
}
