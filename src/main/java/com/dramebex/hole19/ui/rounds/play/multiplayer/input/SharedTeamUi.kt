/*
 * Describes both sides of a matchup for display: each team has a required first player and an
 * optional second, and the opponent may be absent.
 */
package com.dramebex.hole19.ui.rounds.play.multiplayer.input

import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.input.models.PlayerHeaderUi

data class SharedTeamUi(
    val myTeam: Team,
    val opponentTeam: Team?,
) {
    data class Team(
        val creationToken: String,
        val teamLabel: TeamLabel,
        val name: String,
        val player1: PlayerHeaderUi,
        val player2: PlayerHeaderUi?,
    )
}
