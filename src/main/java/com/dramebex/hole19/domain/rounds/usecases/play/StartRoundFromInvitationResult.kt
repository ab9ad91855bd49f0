/*
 * Lists the outcomes of starting a round from an invitation. Only the play and lobby cases carry
 * data: a local round id or a remote round group.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup

sealed interface StartRoundFromInvitationResult {

    data class OpenRoundPlay(val localRoundId: Long): StartRoundFromInvitationResult

    data object MinimumRequirementsNotMet: StartRoundFromInvitationResult

    data object SuggestedRequirementsNotMet: StartRoundFromInvitationResult

    data class OpenRoundLobby(val roundGroup : RemoteRoundGroup): StartRoundFromInvitationResult

    /**
     * Also returned for any start failure that is not a requirements exception.
     */
    data object ShowOfflineError: StartRoundFromInvitationResult
}
