/*
 * One-off event that shows an error and flags whether it is a no-connection error.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests

sealed interface AddGuestsSideEffect {
    data class ShowError(val isNoConnection: Boolean) : AddGuestsSideEffect
}
