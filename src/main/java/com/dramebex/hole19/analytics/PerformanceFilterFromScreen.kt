/*
 * Pairs each source screen with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class PerformanceFilterFromScreen(val key: String) {
    CLUB_DETAILS("club_details"),
    GAME_BREAKDOWN("game_breakdown"),
    ROUNDS_LIST("rounds_list"),
    SCORING("scoring"),
}
