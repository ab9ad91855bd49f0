/*
 * Opens the player settings dialog for one player on the round setup screen. It loads the tee list
 * through the view model's setup manager, builds the dialog from the fragment's arguments and game
 * mode, then attaches a listener tied to this fragment and player before showing it.
 */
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
    // Suspends while tees are fetched, so callers must run this in a coroutine; the dialog is
    // built only after the list arrives.
    val tees = viewModel.playersSetupManager.getListOfTees()
    // The round is not started yet, so the dialog has no round id and no in-round options.
    val dialog = PlayerSettingsDialog.newInstance(
        player = player,
        teeUis = tees,
        courseVersionPublicId = arguments.selectedCourse.courseVersionPublicId,
        inRound = false,
        roundId = null,
        allowMainPlayerRemoval = false,
        isMatchPlayLegacy = gameMode.isMatchPlay(),
        maxHandicap = arguments.handicapAllowance,
        isMatchplay = gameMode.isMatchPlayNew,
        analyticsData = PlayerSettingsDialogArgs.AnalyticsData(
            fromScreen,
            formationNumber,
            positionInFormation,
            method,
        ),
    )
    // The listener is attached before showing, so dialog actions reach this fragment with the same
    // player passed in.
    dialog.setDialogActionsListener(RoundSetupPlayersFragmentSettingsListener(this, player))
    dialog.show(parentFragmentManager)
}
