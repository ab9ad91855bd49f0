package com.dramebex.hole19.ui.challenges.manageinvitations

import com.dramebex.hole19.domain.challenges.models.ChallengeHeader
import hole19.core.extensions.timeAgo
import java.time.LocalDateTime

/**
 * Partner terms-and-conditions URL wins; the general one is used only when the partner URL is
 * null. The invite time becomes relative text through timeAgo.
 */
fun ChallengeHeader.toChallengeInvitationUi(
    invitedBy: String,
    time: LocalDateTime,
    starterUserId: Int
): ChallengeInvitationUi = ChallengeInvitationUi(
    starterUserId = starterUserId,
    challengePublicId = publicId,
    bannerUrl = bannerUrl,
    title = title,
    subTitle = goal,
    showTitle = showTitle,
    subTitleEndTime = time.timeAgo(),
    byTitle = invitedBy,
    explicitOptInRequired = requiresExplicitOptIn,
    termsCondition = (partnerTermsAndConditionsUrl ?: termsAndConditionsUrl),
    commsRequestHtmlText = commsRequestHtmlText,
    commsRequestAcceptRequired = requiresCommsRequestAcceptance,
    premiumOnly = premiumOnly
)
