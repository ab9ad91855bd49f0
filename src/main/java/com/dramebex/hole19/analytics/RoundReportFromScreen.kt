/*
 * Three constants, each keyed by its own name in lower case.
 */
package com.dramebex.hole19.analytics

enum class RoundReportFromScreen(val key: String) {
    NOTIFICATION("notification"),
    PERFORMANCE_INDICATOR("performance_indicator"),
    ROUND_SUMMARY("round_summary"),
}
