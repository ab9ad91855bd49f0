package com.dramebex.hole19.ui.rounds.setup.players

import com.dramebex.hole19.analytics.OpenPlayerSettingsMethod
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialog
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialogArgs
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.domain.models.isMatchPlayNew

@Suppress("MagicNumber")
internal suspend fun RoundSetupPlayersFragment.showPlayerSettingsDialog(
    player: EditableRoundPlayer,
    formationNumber: Int,
    positionInFormation: Int,
    method: OpenPlayerSettingsMethod,
) {
    val tees = viewModel.playersSetupManager.getListOfTees()
    // The literal false and null are positional arguments, so their order must match the
    // parameters of newInstance.
    val dialog = PlayerSettingsDialog.newInstance(
        player,
        tees,
        arguments.selectedCourse.courseVersionPublicId,
        false,
        null,
        gameMode.isMatchPlay(),
        gameMode.isMatchPlayNew,
        arguments.handicapAllowance,
        analyticsData = PlayerSettingsDialogArgs.AnalyticsData(
            fromScreen,
            formationNumber,
            positionInFormation,
            method,
        ),
    )
    // The listener is attached before show, so from its first frame the dialog reports actions for
    // this fragment and this player.
    dialog.dialogActionsListener = PlayerSettingsDialogActionsListener(this, player)
    dialog.show(parentFragmentManager)
}
