/*
 * Bundles a playing handicap with a match-play flag and an optional match-play handicap.
 */
package com.dramebex.hole19.ui.rounds.play.setup.players

data class PlayingHandicap(
    val playingHandicap: Int,
    val isMatchplay: Boolean,
    val matchPlayHandicap: Int?
)
