/*
 * Turns a failed refresh into an error toast and clears the refreshing flag.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

import com.dramebex.hole19.common.extensions.displayMessage

internal class RefreshErrorHandler(private val model: ManageRoundPlayersViewModel) {
    suspend operator fun invoke(error: Throwable) {
        model.emitSideEffect(ManageRoundPlayersSideEffect.ShowErrorToast(error.displayMessage()))
        // The flag is cleared only after emitSideEffect has returned.
        model.updateState { copy(isRefreshing = false) }
    }
}
