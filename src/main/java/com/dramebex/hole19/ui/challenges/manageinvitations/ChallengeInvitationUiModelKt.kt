/*
 * Maps a domain ChallengeHeader into the Parcelable invitation model, copying its fields and
 * adding a caller-given inviter, id and relative time text.
 */
@file:JvmName("ChallengeInvitationUiModelKt")

package com.dramebex.hole19.ui.challenges.manageinvitations

import com.dramebex.hole19.domain.challenges.models.ChallengeHeader
import hole19.core.extensions.timeAgo
import java.time.LocalDateTime

/**
 * A non-null partner terms URL takes the place of the general one; premiumOnly comes from the
 * header, while rejectedChallenge and joinChallenge stay false.
 */
fun ChallengeHeader.toChallengeInvitationUiModel(
    invitedBy: String,
    time: LocalDateTime,
    id: Int
): ChallengeInvitationUiModel = ChallengeInvitationUiModel(
    id = id,
    publicId = publicId,
    bannerUrl = bannerUrl,
    title = title,
    goal = goal,
    showTitle = showTitle,
    timeAgo = time.timeAgo(),
    premiumOnly = premiumOnly,
    invitedBy = invitedBy,
    requiresExplicitOptIn = requiresExplicitOptIn,
    termsAndConditionsUrl = partnerTermsAndConditionsUrl ?: termsAndConditionsUrl,
    commsRequestHtmlText = commsRequestHtmlText,
    requiresCommsRequestAcceptance = requiresCommsRequestAcceptance
)
