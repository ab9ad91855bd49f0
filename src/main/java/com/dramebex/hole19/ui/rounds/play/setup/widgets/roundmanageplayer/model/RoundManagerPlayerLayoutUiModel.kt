/*
 * UI state for one manage-player layout: an optional player and a layout state that starts as
 * Loading.
 */
package com.dramebex.hole19.ui.rounds.play.setup.widgets.roundmanageplayer.model

import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

data class RoundManagerPlayerLayoutUiModel(
    val player: EditableRoundPlayer? = null,
    val layoutState: RoundManagePlayerLayoutState = RoundManagePlayerLayoutState.Loading
) {
    /**
     * False for the default model, which has no player.
     */
    fun hasPlayer() = player != null
}
