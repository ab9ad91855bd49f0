/*
 * Pairs an invitation id with a remote round group in one value.
 */
package com.dramebex.hole19.domain.rounds.models.invitations

import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup

data class RoundInvitationGroup(
    val invitationId: String,
    val roundGroup: RemoteRoundGroup
)
