/*
 * Holds one hole's better-ball matchup snapshot: the hole number, the matchplay flag, both teams,
 * and whether either team conceded.
 */
package com.dramebex.hole19.ui.rounds.play.input.betterball

import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerTeamsUi

data class BetterBallScoreInputMatchupState(
    val holeSequence: Int,
    val isMatchplay: Boolean,
    val teams: MultiplayerTeamsUi,
    val isConcededByTeamA: Boolean = false,
    val isConcededByTeamB: Boolean = false,
)
