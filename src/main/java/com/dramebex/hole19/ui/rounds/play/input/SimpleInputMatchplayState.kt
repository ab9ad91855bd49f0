/*
 * Holds matchplay display values: nullable team names and scores, the user's team label,
 * concession flags defaulting to false, and a foursomes flag.
 */
package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.ui.rounds.play.common.TeamLabel

data class SimpleInputMatchplayState(
    val myTeamName: String?,
    val opponentTeamName: String?,
    val myTeamLabel: TeamLabel,
    val isConcededByMyTeam: Boolean = false,
    val isConcededByOpponentTeam: Boolean = false,
    val myTeamScore: String?,
    val opponentTeamScore: String?,
    val isFoursomes: Boolean,
)
