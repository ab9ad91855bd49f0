package com.dramebex.hole19.analytics

enum class InputMode(val key: String) {
    ADVANCED_INPUT("advanced_input"),
    HCP_SCORE("hcp_score"),
    NO_SCORING("no_scoring"),
    SIMPLE_INPUT("simple_input"),
}
