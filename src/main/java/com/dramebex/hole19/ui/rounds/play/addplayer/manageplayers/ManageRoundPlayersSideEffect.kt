package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

import androidx.compose.runtime.internal.StabilityInferred

import com.dramebex.hole19.R

import hole19.core.utils.TextResource

/**
 * Sealed, so a when over these effects can cover every case without an else branch.
 * ShowNetworkErrorOnPlayerRemoval defaults to the no-connection message.
 */
sealed interface ManageRoundPlayersSideEffect {
    /**
     * An error message toast to be shown to the user.
     * @param [message] [TextResource] that holds the message text.
     */
    @StabilityInferred(parameters = 0)
    data class ShowErrorToast(val message: TextResource) : ManageRoundPlayersSideEffect

    /**
     * A side effect indicating that the Network Error toast for removing player should be shown
     */
    @StabilityInferred(parameters = 0)
    data class ShowNetworkErrorOnPlayerRemoval(
        val message: TextResource = TextResource.fromStringId(R.string.round_managePlayers_removePlayer_error_noConnection)
    ) : ManageRoundPlayersSideEffect
}
