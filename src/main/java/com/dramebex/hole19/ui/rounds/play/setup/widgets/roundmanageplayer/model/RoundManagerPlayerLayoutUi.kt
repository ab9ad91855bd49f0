/*
 * Pairs an optional editable player and team id with a layout state; every field has a default, so
 * an empty instance starts as Loading.
 */
package com.dramebex.hole19.ui.rounds.play.setup.widgets.roundmanageplayer.model

import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

data class RoundManagerPlayerLayoutUi(
    val player: EditableRoundPlayer? = null,
    val teamId: String? = null,
    val layoutState: RoundManagePlayerLayoutState = RoundManagePlayerLayoutState.Loading,
)
