/*
 * Pairs the native and webview leaderboard types with their key strings.
 */
package com.dramebex.hole19.analytics

enum class LeaderboardType(val key: String) {
    NATIVE("native"),
    WEBVIEW("webview"),
}
