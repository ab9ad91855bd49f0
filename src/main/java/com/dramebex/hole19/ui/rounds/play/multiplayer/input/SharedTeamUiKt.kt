/*
 * Builds a SharedTeamUi from MatchupRounds, turning each player's round into a PlayerHeaderUi with
 * toHeaderUi and carrying over each team's creationToken.
 */
@file:JvmName("SharedTeamUiKt")

package com.dramebex.hole19.ui.rounds.play.multiplayer.input

import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupRounds
import com.dramebex.hole19.ui.rounds.play.input.models.toHeaderUi

/**
 * On my team, player1 is the user's own round and player2 the first teammate, or null. The
 * opponent is null when absent, otherwise rounds 0 and 1, where an empty rounds list makes first()
 * throw.
 */
fun MatchupRounds.toSharedTeamUi() = SharedTeamUi(
    myTeam = myTeam.let { team ->
        SharedTeamUi.Team(
            name = team.name,
            teamLabel = team.teamLabel,
            creationToken = team.creationToken,
            player1 = team.userRound.toHeaderUi(),
            player2 = team.teammates.firstOrNull()?.toHeaderUi(),
        )
    },
    opponentTeam = opponent?.let { team -> SharedTeamUi.Team(
        name = team.name,
        teamLabel = team.teamLabel,
        creationToken = team.creationToken,
        player1 = team.rounds.first().toHeaderUi(),
        player2 = team.rounds.getOrNull(1)?.toHeaderUi(),

    )},
)
