/*
 * Pairs each multiplayer game mode with a key equal to its name in lower case; each matchplay
 * variant, such as SINGLES_MATCHPLAY with "singles_matchplay", is its own constant.
 */
package com.dramebex.hole19.analytics

enum class MultiplayerGameMode(val key: String) {
    ALTERNATE_SHOT("alternate_shot"),
    ALTERNATE_SHOT_MATCHPLAY("alternate_shot_matchplay"),
    BETTER_BALL("better_ball"),
    BETTER_BALL_MATCHPLAY("better_ball_matchplay"),
    FOURSOMES("foursomes"),
    FOUR_BALL("four_ball"),
    GENERAL_PLAY("general_play"),
    SCRAMBLE("scramble"),
    SCRAMBLE_MATCHPLAY("scramble_matchplay"),
    SINGLES("singles"),
    SINGLES_MATCHPLAY("singles_matchplay"),
}
