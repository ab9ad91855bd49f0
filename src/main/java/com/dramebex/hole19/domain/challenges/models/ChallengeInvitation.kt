/*
 * Holds one challenge invitation: its id, creation time, invitee and challenge header.
 */
package com.dramebex.hole19.domain.challenges.models

import java.time.LocalDateTime

data class ChallengeInvitation(
    val id: Int,
    val createdAt: LocalDateTime,
    val userInvitee: ChallengeUserInvitee,
    val challenge: ChallengeHeader
)
