/*
 * Immutable view state describing the user's own team, with an optional teammate, and an optional
 * opposing team for a multiplayer header.
 */
package com.dramebex.hole19.ui.rounds.play.multiplayer.input

import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.input.models.PlayerHeaderUi

data class MultiplayerTeamsUi(
    val myTeam: MyTeam,
    val opponentTeam: OpponentTeam?,
) {

    data class MyTeam(
        val name: String,
        val teamLabel: TeamLabel,
        val teammate: PlayerHeaderUi?
    )

    /**
     * The opposing side always has player1, while player2 and the whole OpponentTeam may be null.
     */
    data class OpponentTeam(
        val name: String,
        val teamLabel: TeamLabel,
        val player1: PlayerHeaderUi,
        val player2: PlayerHeaderUi?
    )
}
