package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation

internal class RoundSettingsChangeHandler(
    private val model: RoundDetailsViewModel,
) {

    /**
     * Suspends until loadState returns, so any reload it does in place is finished before this
     * returns.
     */
    suspend fun handle(round: RoundInvitation.ScheduledRound) {
        // Any settings change reloads the whole details state
        model.loadState()
    }
}
