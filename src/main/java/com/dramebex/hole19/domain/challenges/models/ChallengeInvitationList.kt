/*
 * One page of challenge invitations, plus the next page's URL when there is one.
 */
package com.dramebex.hole19.domain.challenges.models

data class ChallengeInvitationList(
    val items: List<ChallengeInvitation>,
    val nextPageUrl: String?,
)
