/*
 * Pairs a multiplayer round with a round player so both travel together as one sync update.
 */
package com.dramebex.hole19.domain.rounds.models.requests

import com.dramebex.hole19.domain.rounds.models.RoundPlayer
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound

data class MultiplayerRoundSyncUpdate(
    val multiplayerRound: MultiplayerRound,
    val roundPlayer: RoundPlayer,
)
