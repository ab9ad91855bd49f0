/*
 * Defines the closed set of one-off events for round details. Each event carries only the values
 * its handler needs, such as a local round id, public course ids, error text or share data.
 * Because the interface is sealed, a `when` over it with no else branch must list every case, so
 * adding an event means updating each such `when`.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.gamemodes.GameModeRequirementsValidator
import com.dramebex.hole19.domain.rounds.models.invitations.RoundQrCodeData
import com.dramebex.hole19.domain.rounds.models.invitations.RoundShareLinkData
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.settings.RoundSetupSettings
import hole19.core.utils.TextResource
import hole19.sharedLegacy.domain.models.RoundGameMode

sealed interface RoundDetailsSideEffect {
    /**
     * Bundles everything the player dialog shows: the player, the round's game mode, handicap
     * percentage and tee choices, and the player's formation number and position within it. The
     * teamLabel may be null.
     */
    data class ShowPlayerSettingsDialog(
        val localRoundId: Long,
        val player: EditableRoundPlayer,
        val courseVersionPublicId: String,
        val gameMode: RoundGameMode,
        val handicapPercentage: Int,
        val listOfTees: List<RoundTeeUi>,
        val formationNumber: Int,
        val positionInFormation: Int,
        val teamLabel: TeamLabel?,
    ) : RoundDetailsSideEffect

    data class NavigateToSideGame(
        val localRoundId: Long,
    ) : RoundDetailsSideEffect

    data object RoundNotFoundError : RoundDetailsSideEffect

    /**
     * Unlike in ShowPlayerSettingsDialog, gameMode is nullable here, so a handler must render the
     * validation result even without a mode.
     */
    data class ShowMinimumRequirementsDialog(
        val gameMode: RoundGameMode?,
        val validationResult: GameModeRequirementsValidator.ValidationResult,
    ) : RoundDetailsSideEffect

    /**
     * finishOnDismiss defaults to false, so only callers passing true ask for the screen to finish
     * after dismissal.
     */
    data class ShowError(
        val title: TextResource,
        val message: TextResource,
        val finishOnDismiss: Boolean = false,
    ) : RoundDetailsSideEffect

    /**
     * Carries the raw exception rather than prepared text, leaving the wording to the handler.
     */
    data class ShowErrorDialog(
        val error: H19Exception,
    ) : RoundDetailsSideEffect

    data object ShowUserKickedFromRoundGroupError : RoundDetailsSideEffect

    data class ShowErrorToast(val message: TextResource) : RoundDetailsSideEffect

    data object ShowTooltip : RoundDetailsSideEffect

    /**
     * invitationsUpdated defaults to false unless a caller sets it explicitly.
     */
    data class CloseRoundDetails(
        val invitationsUpdated: Boolean = false,
    ) : RoundDetailsSideEffect

    /**
     * One type covers both connectivity states via isConnected.
     */
    data class ShowOfflineToast(val isConnected: Boolean) : RoundDetailsSideEffect

    data object GameModeChanged : RoundDetailsSideEffect

    data class OpenLeaderboard(
        val localRoundId: Long,
    ) : RoundDetailsSideEffect

    /**
     * teeId is nullable, so a preview can be requested without a tee.
     */
    data class OpenCoursePreview(
        val coursePublicId: String,
        val teeId: Long?,
    ) : RoundDetailsSideEffect

    data class OpenRoundPlay(
        val localRoundId: Long,
    ) : RoundDetailsSideEffect

    data class ShareRoundLink(
        val roundShareLinkData: RoundShareLinkData,
    ) : RoundDetailsSideEffect

    data class NavigateToRoundShareQrCode(
        val roundQrCodeData: RoundQrCodeData,
    ) : RoundDetailsSideEffect

    data class OpenRoundSetup(
        val facilityPublicId: String,
        val coursePublicId: String,
        val setupSettings: RoundSetupSettings,
    ) : RoundDetailsSideEffect
}
