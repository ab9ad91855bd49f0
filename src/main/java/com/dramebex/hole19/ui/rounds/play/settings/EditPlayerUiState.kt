/*
 * States of a single-player edit screen; Success carries the player, course version id, tee
 * choices and an optional allowance percentage.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

sealed interface EditPlayerUiState {

    data object Loading : EditPlayerUiState

    /**
     * Plain class, so two Success values are equal only when they are the same instance.
     */
    class Success(
        val player: EditableRoundPlayer,
        val courseVersionPublicId: String,
        val tees: List<RoundTeeUi>,
        val allowancePercentage: Int?
    ) : EditPlayerUiState

    data object Error : EditPlayerUiState
}
