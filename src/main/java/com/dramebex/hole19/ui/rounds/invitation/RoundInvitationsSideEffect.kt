/*
 * Defines the closed set of one-off events for the round invitations screen, each carrying only
 * the data needed to navigate or show a dialog. Because the interface is sealed, a when over these
 * cases can be exhaustive without an else branch.
 */
package com.dramebex.hole19.ui.rounds.invitation

import com.dramebex.hole19.R
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.gamemodes.GameModeRequirementsValidator
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import hole19.core.utils.TextResource

sealed interface RoundInvitationsSideEffect {
    data class OpenRoundLobby(val roundGroup: RemoteRoundGroup) : RoundInvitationsSideEffect
    data class OpenRoundPlay(val localRoundId: Long) : RoundInvitationsSideEffect
    /**
     * teeId is nullable, so a preview can be requested without a tee.
     */
    data class PreviewScheduleRound(
        val coursePublicId: String,
        val courseVersionPublicId: String,
        val teeId: Long?
    ) : RoundInvitationsSideEffect

    data class ShowMinimumRequirementsDialog(
        val round: RoundInvitationUi.ScheduledRound,
        val validationResult: GameModeRequirementsValidator.ValidationResult
    ) : RoundInvitationsSideEffect

    /**
     * The title defaults to the general error string, so only the message must be given.
     */
    data class ShowError(
        val title: TextResource = TextResource.fromStringId(R.string.general_error),
        val message: TextResource
    ) : RoundInvitationsSideEffect

    data class ShowMergeRoundError(
        val invitation: RoundInvitation,
        val exception: H19Exception
    ) : RoundInvitationsSideEffect

    data class ShowRoundStartOfflineError(
        val round: RoundInvitationUi.ScheduledRound
    ) : RoundInvitationsSideEffect
}
