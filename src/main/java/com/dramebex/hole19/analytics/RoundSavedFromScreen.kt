/*
 * Three constants whose key strings are their lowercased snake_case names.
 */
package com.dramebex.hole19.analytics

enum class RoundSavedFromScreen(val key: String) {
    NO_SCORE_FLOW("no_score_flow"),
    ROUND_SUMMARY("round_summary"),
    SCORE_CONFIRMATION("score_confirmation"),
}
