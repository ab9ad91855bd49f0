/*
 * Two constants, each keyed by its own name in lower case.
 */
package com.dramebex.hole19.analytics

enum class RoundEditSource(val key: String) {
    ROUND_SUMMARY("round_summary"),
    ROUND_SUMMARY_MORE_MENU("round_summary_more_menu"),
}
