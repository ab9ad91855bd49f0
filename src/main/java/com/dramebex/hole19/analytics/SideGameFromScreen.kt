/*
 * Two constants with the keys leaderboard and round_setup, taken from their names.
 */
package com.dramebex.hole19.analytics

enum class SideGameFromScreen(val key: String) {
    LEADERBOARD("leaderboard"),
    ROUND_SETUP("round_setup"),
}
