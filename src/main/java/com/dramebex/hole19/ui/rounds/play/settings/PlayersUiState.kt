/*
 * States of the round's player list, with a failure holding its H19Exception.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

sealed interface PlayersUiState {

    data object Loading : PlayersUiState

    data class Success(
        val players: List<EditableRoundPlayer>,
        val isMatchPlay: Boolean
    ) : PlayersUiState

    data class Error(val exception: H19Exception) : PlayersUiState

    /**
     * Gives the players only in Success; Loading and Error give null.
     */
    fun players(): List<EditableRoundPlayer>? = (this as? Success)?.players
}
