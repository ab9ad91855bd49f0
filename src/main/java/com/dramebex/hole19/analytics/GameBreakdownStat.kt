/*
 * Pairs each game breakdown stat with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class GameBreakdownStat(val key: String) {
    APPROACH("approach"),
    PUTTING("putting"),
    SHORT_GAME("short_game"),
    TEE_SHOTS("tee_shots"),
}
