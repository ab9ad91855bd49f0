/*
 * Result states of updating one player; Success returns the resulting player.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

sealed interface UpdatePlayerUiState {

    data object Loading : UpdatePlayerUiState

    class Success(val player: EditableRoundPlayer) : UpdatePlayerUiState

    data object Error : UpdatePlayerUiState
}
