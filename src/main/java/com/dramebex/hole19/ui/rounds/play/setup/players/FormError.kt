package com.dramebex.hole19.ui.rounds.play.setup.players

/**
 * The invalid fields of the player settings form; each shows its own message.
 */
enum class FormError {
    HANDICAP,
    HANDICAP_SYSTEM,
    PLAYING_HANDICAP,
}
