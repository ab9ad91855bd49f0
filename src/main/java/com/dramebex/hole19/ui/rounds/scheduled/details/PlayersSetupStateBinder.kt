/*
 * Gives the layout's bind a fixed owner, so flow collectors can pass a bind method reference
 * instead of a lambda.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupLayout

/**
 * Tiny helper that binds one players setup state to the layout.
 *
 * @property layout Layout used to render each incoming state.
 */
class PlayersSetupStateBinder(
    private val layout: PlayersSetupLayout,
) {

    fun bind(state: PlayersSetupState) {
        // Each call hands over the whole state, so the layout redraws from that state alone.
        layout.bind(state)
    }
}
