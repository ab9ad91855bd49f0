/*
 * Holds round invites, an optional round creation token and an ignore-invitations flag, which
 * default to empty, null and false.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation

data class RoundInvitationState(
    val invitations: List<RoundInvitation.Invite> = emptyList(),
    val roundCreationToken: String? = null,
    val ignoreRoundInvitations: Boolean = false,
)
