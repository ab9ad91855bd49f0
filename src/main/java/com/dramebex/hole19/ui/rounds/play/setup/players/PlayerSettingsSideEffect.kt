/*
 * Defines the outcomes a player settings screen emits: either the saved player or a form error.
 */
package com.dramebex.hole19.ui.rounds.play.setup.players

import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

/**
 * Sealed, so a `when` that covers both cases needs no else branch.
 */
sealed interface PlayerSettingsSideEffect {
    data class PlayerSaved(
        val player: EditableRoundPlayer
    ) : PlayerSettingsSideEffect

    data class ShowFormError(
        val error: FormError
    ) : PlayerSettingsSideEffect
}
