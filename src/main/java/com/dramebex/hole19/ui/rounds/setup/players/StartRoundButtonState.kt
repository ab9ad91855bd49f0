package com.dramebex.hole19.ui.rounds.setup.players

/**
 * State of the start-round button. Both variants carry no data, so any two instances of one
 * variant are interchangeable.
 */
sealed interface StartRoundButtonState {

    data object Default : StartRoundButtonState

    data object StartingRound : StartRoundButtonState
}
