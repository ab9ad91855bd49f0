/*
 * Receives save and remove clicks from a PlayerSettingsDialog and turns them into view-model
 * updates for one player.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialog
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.playersmanager.updatePlayer

internal class PlayerSettingsActionsListener(
    private val context: RoundScheduleConfirmationFragment,
    private val player: EditableRoundPlayer
) : PlayerSettingsDialog.OnDialogActionsClickListener {

    /**
     * Uses the player handed back by the dialog, carrying its playing handicap, tee and handicap
     * into updatePlayer.
     */
    override fun onSavePlayer(player: EditableRoundPlayer) {
        context.viewModel.run {
            updatePlayer(
                player.copy(playingHandicap = player.playingHandicap, tee = player.tee, handicap = player.handicap)
            )
        }
    }

    /**
     * Removes the player captured at construction, not the copy the dialog edits.
     */
    override fun onRemovePlayer() {
        context.viewModel.removePlayer(player)
    }
}
