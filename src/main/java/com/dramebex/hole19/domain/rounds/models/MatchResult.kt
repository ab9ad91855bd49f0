package com.dramebex.hole19.domain.rounds.models

/**
 * The outcome of a match for one side.
 */
enum class MatchResult {
    WIN,
    LOSS,
    DRAW,
}
