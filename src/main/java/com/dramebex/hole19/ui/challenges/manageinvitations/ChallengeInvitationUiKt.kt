/*
 * Builds the invitation row shown on the manage-invitations screen from a domain challenge header
 * plus invitation details, turning the invite time into relative text.
 */
package com.dramebex.hole19.ui.challenges.manageinvitations

import com.dramebex.hole19.domain.challenges.models.ChallengeHeader
import hole19.core.extensions.timeAgo
import java.time.LocalDateTime

/**
 * The id comes from starterUserId, not from the header. The partner terms URL is used whenever it
 * is non-null, otherwise the general terms URL.
 */
fun ChallengeHeader.toChallengeInvitationUi(
    invitedBy: String,
    time: LocalDateTime,
    starterUserId: Int
): ChallengeInvitationUi = ChallengeInvitationUi(
    id = starterUserId,
    publicId = publicId,
    bannerUrl = bannerUrl,
    title = title,
    goal = goal,
    showTitle = showTitle,
    timeAgo = time.timeAgo(),
    invitedBy = invitedBy,
    requiresExplicitOptIn = requiresExplicitOptIn,
    termsAndConditionsUrl = (partnerTermsAndConditionsUrl ?: termsAndConditionsUrl),
    commsRequestHtmlText = commsRequestHtmlText,
    requiresCommsRequestAcceptance = requiresCommsRequestAcceptance,
    premiumOnly = premiumOnly
)
