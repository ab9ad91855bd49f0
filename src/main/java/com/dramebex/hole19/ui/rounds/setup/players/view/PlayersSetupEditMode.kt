package com.dramebex.hole19.ui.rounds.setup.players.view

/**
 * How much of the players setup the user may change.
 */
enum class PlayersSetupEditMode(val canEdit: Boolean) {
    /** Everything: players, groups, and drawing the groups. */
    Free(canEdit = true),

    /** Players can be added and moved, but groups can't be drawn again. */
    Limited(canEdit = true),

    /** Nothing can be changed. */
    ViewOnly(canEdit = false);

    fun isFree(): Boolean = this == Free
}
