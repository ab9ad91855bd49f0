/*
 * Pairs each HcpCalc source screen with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class HcpCalcFromScreen(val key: String) {
    PERFORMANCE("performance"),
    PERFORMANCE_HANDICAP("performance_handicap"),
    ROUNDS_LIST("rounds_list"),
}
