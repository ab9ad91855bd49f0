/*
 * Outcomes of saving a guest, one value per result.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests

import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer

sealed interface CreateGuestSideEffect {
    data object GuestUpdated : CreateGuestSideEffect
    /**
     * Only this outcome carries data, the new guest.
     */
    data class GuestCreated(val guest: NewPlayer.Guest) : CreateGuestSideEffect
    data object ShowError : CreateGuestSideEffect
}
