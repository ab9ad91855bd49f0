/*
 * Builds a PlayerSettingsDialog for one player and shows it in the parent fragment manager. Save
 * and remove actions are wired back to the view model through PlayerSettingsActionsListener.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import com.dramebex.hole19.analytics.OpenPlayerSettingsMethod
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialog
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialogArgs
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import hole19.sharedLegacy.domain.models.isMatchPlay

private suspend fun RoundScheduleConfirmationFragment.showPlayerSettingsCoroutine(
    player: EditableRoundPlayer,
    formationNumber: Int,
    positionInFormation: Int
) {
    // The tee list comes from the view model's setup manager and is passed to the dialog along
    // with the selected course version id.
    val tees = viewModel.playersSetupManager.getListOfTees()
    val dialog = PlayerSettingsDialog.newInstance(
        player,
        tees,
        args.selectedCourse.courseVersionPublicId,
        false,
        isMatchPlay = gameMode.isMatchPlay(),
        handicapAllowance = args.handicapAllowance,
        analyticsData = PlayerSettingsDialogArgs.AnalyticsData(
            screen = fromScreen,
            formationNumber = formationNumber,
            positionInFormation = positionInFormation,
            openAction = OpenPlayerSettingsMethod.TAP
        )
    )
    // The listener is set before show so that dialog clicks can reach the view model.
    dialog.dialogActionsListener = PlayerSettingsActionsListener(this, player)
    dialog.show(parentFragmentManager)
}
