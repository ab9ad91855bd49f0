/*
 * Eight constants in alphabetical order, each holding a key that is its name in lower case, such
 * as handicap_calculator.
 */
package com.dramebex.hole19.analytics

enum class SearchFromScreen(val key: String) {
    CHALLENGES("challenges"),
    FEED("feed"),
    HANDICAP_CALCULATOR("handicap_calculator"),
    IN_ROUND("in_round"),
    PLAY_GOLF("play_golf"),
    ROUND_DETAILS("round_details"),
    ROUND_SETUP("round_setup"),
    USER_SETTINGS("user_settings"),
}
