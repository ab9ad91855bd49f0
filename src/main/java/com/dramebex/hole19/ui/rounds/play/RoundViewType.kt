package com.dramebex.hole19.ui.rounds.play

/**
 * The kind of page shown for a hole while playing a round: its flyover map, its score input, or
 * an ad placed after a hole's pages.
 */
enum class RoundViewType {
    FLYOVER,
    INPUT,
    AD,
}
