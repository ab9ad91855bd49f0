/*
 * State of the scheduled round details screen: the round, whether it can be deleted, and its
 * actions.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import hole19.ui.widgets.ActionItem

data class RoundDetailsUiModel(
    val round: RoundInvitation.ScheduledRound? = null,
    val canBeDeleted: Boolean = false,
    val actions: Set<ActionItem> = emptySet(),
    val isRefreshing: Boolean = true,
)
