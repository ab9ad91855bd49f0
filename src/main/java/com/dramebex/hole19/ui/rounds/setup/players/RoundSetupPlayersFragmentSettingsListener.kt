/*
 * Relays the player settings dialog's actions to the fragment's view model. Removing removes the
 * player given at construction. Saving pushes the edited player from the dialog as an update.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialog
import com.dramebex.hole19.ui.rounds.setup.playersmanager.removePlayer
import com.dramebex.hole19.ui.rounds.setup.playersmanager.updatePlayer

internal class RoundSetupPlayersFragmentSettingsListener(
    private val fragment: RoundSetupPlayersFragment,
    private val player: EditableRoundPlayer
) : PlayerSettingsDialog.OnDialogActionsClickListener {
    override fun onRemovePlayer() = fragment.viewModel.removePlayer(player)
    /**
     * The parameter shadows the constructor's player, so this saves the dialog's edited player.
     * Every copied field is read from that same object.
     */
    override fun onSavePlayer(player: EditableRoundPlayer) =
        fragment.viewModel.updatePlayer(
            player.copy(
                playingHandicap = player.playingHandicap,
                matchPlayHandicap = player.matchPlayHandicap,
                customMatchPlayHandicap = player.customMatchPlayHandicap,
                tee = player.tee,
                handicap = player.handicap
            )
        )
}
