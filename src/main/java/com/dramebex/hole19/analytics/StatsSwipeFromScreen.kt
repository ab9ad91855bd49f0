/*
 * Three constants whose keys are their lowercased names, such as after_round.
 */
package com.dramebex.hole19.analytics

enum class StatsSwipeFromScreen(val key: String) {
    AFTER_ROUND("after_round"),
    PERFORMANCE("performance"),
    ROUND("round"),
}
