/*
 * Turns a failed player removal into UI feedback, picking the side effect from the kind of
 * exception.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.domain.exceptions.isNoConnectionException

internal suspend fun ManageRoundPlayersViewModel.handleRemovePlayerError(throwable: Throwable) {
    // Reset first so the loading indicator stops whichever side effect follows.
    updateState { copy(isLoading = false) }

    with(throwable.asH19Exception()) {
        // No-connection errors get a dedicated side effect with no message; every other error
        // shows its displayMessage() in a toast.
        val sideEffect = if (isNoConnectionException()) {
            ManageRoundPlayersSideEffect.ShowNetworkErrorOnPlayerRemoval()
        } else {
            ManageRoundPlayersSideEffect.ShowErrorToast(displayMessage())
        }
        emitSideEffect(sideEffect)
    }
}
