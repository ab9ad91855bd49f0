/*
 * Adapts the view model's showPlayerSettingsDialog into a four-argument function value; player,
 * team index, formation index and optional label are forwarded in the same order.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

internal class ShowPlayerSettingsDialogReference(
    private val viewModel: RoundDetailsViewModel
) : (
    EditableRoundPlayer,
    Int,
    Int,
    TeamLabel?
) -> Unit {
    override fun invoke(player: EditableRoundPlayer, teamIndex: Int, formationIndex: Int, label: TeamLabel?) {
        viewModel.showPlayerSettingsDialog(
            player,
            teamIndex,
            formationIndex,
            label
        )
    }
}
