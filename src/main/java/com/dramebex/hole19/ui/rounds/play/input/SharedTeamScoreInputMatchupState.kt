/*
 * Immutable state for a team matchup at a hole sequence number, holding both teams and one
 * concession flag per team. Its helpers pick my team or the opponent by a boolean, and map a team
 * label to its concession flag.
 */
package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.SharedTeamUi

data class SharedTeamScoreInputMatchupState(
    val holeSequence: Int,
    val teams: SharedTeamUi,
    val isPickupVisible: Boolean,
    val isMatchplay: Boolean,
    val isConcededByTeamA: Boolean = false,
    val isConcededByTeamB: Boolean = false
) {

    /**
     * The opponent side gives null when there is no opponent team.
     */
    fun getTeamLabel(isMyTeam: Boolean): TeamLabel? {
        return if (isMyTeam) {
            teams.myTeam.teamLabel
        } else {
            teams.opponentTeam?.teamLabel
        }
    }

    fun getTeamToken(isMyTeam: Boolean): String? {
        return if (isMyTeam) {
            teams.myTeam.creationToken
        } else {
            teams.opponentTeam?.creationToken
        }
    }

    /**
     * This when has no else branch, so it covers only TEAM_A and TEAM_B, and a new TeamLabel value
     * needs a new branch here.
     */
    fun isConcededByTeamLabel(teamLabel: TeamLabel): Boolean {
        return when (teamLabel) {
            TeamLabel.TEAM_A -> isConcededByTeamA
            TeamLabel.TEAM_B -> isConcededByTeamB
        }
    }
}
