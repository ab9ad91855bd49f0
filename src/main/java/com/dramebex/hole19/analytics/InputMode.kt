/*
 * Pairs each input mode with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class InputMode(val key: String) {
    ADVANCED("advanced"),
    HCP_SCORE("hcp_score"),
    NO_SCORING("no_scoring"),
    SIMPLE("simple"),
}
