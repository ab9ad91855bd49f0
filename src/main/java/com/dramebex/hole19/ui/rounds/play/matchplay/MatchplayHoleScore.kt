package com.dramebex.hole19.ui.rounds.play.matchplay

/**
 * The result of one hole for a side, and what it adds to that side's match score.
 */
internal enum class MatchplayHoleScore(val points: Int) {
    WON(1),
    LOST(-1),
    DRAW(0),
}
