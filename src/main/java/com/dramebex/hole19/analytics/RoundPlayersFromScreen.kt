/*
 * One constant, FLYOVER, carrying the string key flyover.
 */
package com.dramebex.hole19.analytics

enum class RoundPlayersFromScreen(val key: String) {
    FLYOVER("flyover"),
}
