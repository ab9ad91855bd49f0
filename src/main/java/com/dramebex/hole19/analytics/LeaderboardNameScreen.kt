/*
 * Holds one screen constant, ROUND_DETAILS, keyed "round_details".
 */
package com.dramebex.hole19.analytics

enum class LeaderboardNameScreen(val key: String) {
    ROUND_DETAILS("round_details"),
}
