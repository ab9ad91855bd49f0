/*
 * Closed set of outcomes from starting a scheduled round, so a `when` over it must handle the
 * play, lobby and offline cases.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup

sealed interface StartScheduledRoundResult {
    data class OpenRoundPlay(
        val localRoundId: Long,
    ) : StartScheduledRoundResult

    /**
     * Carries both course ids and the group needed to open the lobby.
     */
    data class OpenRoundLobby(
        val coursePublicId: String,
        val courseVersionPublicId: String,
        val roundGroup: RoundGroup,
    ) : StartScheduledRoundResult

    data object ShowOfflineError : StartScheduledRoundResult
}
