/*
 * Maps a MatchupRounds into the MultiplayerTeamsUi header model, turning each chosen round or
 * teammate into a header entry with toHeaderUi.
 */
@file:JvmName("MultiplayerUiKt")

package com.dramebex.hole19.ui.rounds.play.multiplayer.input

import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupRounds
import com.dramebex.hole19.ui.rounds.play.input.models.toHeaderUi

/**
 * My team keeps only its first teammate, or null if there is none. A null opponent gives a null
 * opponentTeam. Otherwise player1 and player2 come from rounds 0 and 1, so rounds needs at least
 * one entry or first() throws, and a single round leaves player2 null.
 */
fun MatchupRounds.toMultiplayerUi() = MultiplayerTeamsUi(
    myTeam = myTeam.let { team ->
        MultiplayerTeamsUi.MyTeam(
            name = team.name,
            teamLabel = team.teamLabel,
            teammate = team.teammates.firstOrNull()?.toHeaderUi(),
        )
    },
    opponentTeam = opponent?.let { team -> MultiplayerTeamsUi.OpponentTeam(
        name = team.name,
        teamLabel = team.teamLabel,
        player1 = team.rounds.first().toHeaderUi(),
        player2 = team.rounds.getOrNull(1)?.toHeaderUi(),
    )},
)
