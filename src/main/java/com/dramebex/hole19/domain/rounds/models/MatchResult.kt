package com.dramebex.hole19.domain.rounds.models

/**
 * The result of a match for one side.
 */
enum class MatchResult {
    WIN,
    LOSS,
    DRAW,
}
