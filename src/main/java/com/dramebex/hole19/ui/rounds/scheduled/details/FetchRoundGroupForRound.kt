/*
 * Loads the group for a given scheduled round by passing it straight to fetchRoundGroup.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation

internal suspend fun ScheduledRoundDetailsViewModel.fetchRoundGroupForRound(round: RoundInvitation.ScheduledRound) {
    fetchRoundGroup(round)
}
