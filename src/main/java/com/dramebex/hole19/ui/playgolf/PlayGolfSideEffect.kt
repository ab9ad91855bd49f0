/*
 * Lists the one-off actions the play golf screen can trigger as a closed set of cases: permission
 * and location prompts, opening the map, course search, round play or lobby, a schedule preview,
 * tooltips, and error or requirement dialogs. Cases with no payload are data objects, and the rest
 * carry the data their action needs.
 */
package com.dramebex.hole19.ui.playgolf

import com.dramebex.hole19.domain.gamemodes.GameModeRequirementsValidator
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.ui.rounds.invitation.RoundInvitationUi
import hole19.core.utils.TextResource

/**
 * Because the interface is sealed, a when expression over it must handle every case.
 */
sealed interface PlayGolfSideEffect {
    data object RequestNotificationsPermission : PlayGolfSideEffect
    data object AskToEnableLocationServices : PlayGolfSideEffect
    data object OpenMap : PlayGolfSideEffect
    data object OpenCourseSearch : PlayGolfSideEffect
    data class OpenRoundPlay(val localRoundId: Long) : PlayGolfSideEffect
    data class OpenRoundLobby(val roundGroup: RemoteRoundGroup) : PlayGolfSideEffect
    /**
     * The course and its version are given by public IDs, while teeId may be null.
     */
    data class PreviewScheduleRound(
        val coursePublicId: String,
        val courseVersionPublicId: String,
        val teeId: Long?,
    ) : PlayGolfSideEffect
    data object ShowLetsFindCourseTooltip : PlayGolfSideEffect
    data class ShowInvitationsTooltip(val isVisible: Boolean) : PlayGolfSideEffect
    data class ShowRoundStartOfflineError(val round: RoundInvitationUi.ScheduledRound) : PlayGolfSideEffect
    data class ShowRoundInvitationError(
        val title: TextResource,
        val message: TextResource,
    ) : PlayGolfSideEffect
    data class ShowMinimumRequirementsDialog(
        val round: RoundInvitationUi.ScheduledRound,
        val validationResult: GameModeRequirementsValidator.ValidationResult,
    ) : PlayGolfSideEffect
}
