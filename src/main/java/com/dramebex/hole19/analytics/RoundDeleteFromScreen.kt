/*
 * Pairs each of its four constants with a lowercase snake_case string key.
 */
package com.dramebex.hole19.analytics

enum class RoundDeleteFromScreen(val key: String) {
    IN_ROUND("in_round"),
    NO_SCORE_FLOW("no_score_flow"),
    POST_ROUND("post_round"),
    SCORE_CONFIRMATION("score_confirmation"),
}
