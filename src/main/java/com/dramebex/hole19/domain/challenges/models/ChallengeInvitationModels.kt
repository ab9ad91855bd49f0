/*
 * Maps challenge network responses into domain models for invitations, challenge headers and
 * suggested buddies. Paged list responses are converted item by item, and the pagination's next
 * URL is kept with them. The current user's public ID enters at the list mappers. It is passed
 * down to the challenge header mapper, which hands it to the owner mapping, and to the buddy
 * mapper, which compares it with each buddy's ID.
 */
package com.dramebex.hole19.domain.challenges.models

import com.dramebex.hole19.data.network.models.response.challenges.ChallengeBuddyResponse
import com.dramebex.hole19.data.network.models.response.challenges.ChallengeHeaderResponse
import com.dramebex.hole19.data.network.models.response.challenges.ChallengeInvitationResponse
import com.dramebex.hole19.data.network.models.response.challenges.ChallengeInvitationsResponse
import com.dramebex.hole19.data.network.models.response.challenges.ChallengeSuggestedBuddiesResponse
import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse
import com.dramebex.hole19.uilegacy.premium.PremiumTier

/**
 * Keeps item order as returned. An empty items list yields an empty page that still carries
 * nextUrl.
 */
fun ChallengeInvitationsResponse.toChallengeInvitationList(
    currentUserPublicId: String,
) = ChallengeInvitationList(
    this.items.map { item -> item.toChallengeInvitationDomainModel(currentUserPublicId) },
    this.pagination.nextUrl
)

/**
 * currentUserPublicId reaches only the embedded challenge header. The invitee mapping takes no
 * user context.
 */
fun ChallengeInvitationResponse.toChallengeInvitationDomainModel(
    currentUserPublicId: String,
) = ChallengeInvitation(
    this.id,
    this.createdAt.toLocalDateTime(),
    this.user.toChallengeUserInviteeDomainModel(),
    this.challengeResponse.toChallengeDomainModel(
        currentUserId = currentUserPublicId
    )
)

/**
 * Copies the preview fields one to one. The tier comes from the subscription plan, and mapFrom
 * receives null when there is no subscription.
 */
fun UserPreviewResponse.toChallengeUserInviteeDomainModel() = ChallengeUserInvitee(
    this.publicId,
    this.fullName,
    this.avatarUrl,
    PremiumTier.mapFrom(this.premiumSubscription?.plan),
    this.handicap,
    this.isPrivate,
    this.country,
)

/**
 * Without a joinForm, commsRequestHtmlText is null and both acceptance flags default to false. A null
 * owner stays null.
 */
fun ChallengeHeaderResponse.toChallengeDomainModel(currentUserId: String) = ChallengeHeader(
    this.publicId,
    this.title,
    commsRequestHtmlText = this.joinForm?.commsRequestHtmlText,
    requiresCommsRequestAcceptance = this.joinForm?.requiresCommsRequestAcceptance ?: false,
    showTitle = this.showTitle,
    this.goal,
    this.bannerUrl,
    this.smallBannerUrl,
    this.startedAt,
    this.endedAt,
    this.currentUser.rank,
    this.owner?.toDomainModel(currentUserId),
    this.premiumOnly,
    this.joinForm?.requiresAcceptTerms ?: false,
    this.termsAndConditionsUrl,
    this.partnerTermsAndConditionsUrl,
)

/**
 * Same page shape as invitations: buddies are mapped in order, and the pagination's next URL is
 * copied unchanged.
 */
fun ChallengeSuggestedBuddiesResponse.toSuggestedBuddies(currentUserPublicId: String) = ChallengeSuggestedBuddies(
    this.items.map { it.toChallengeBuddiesDomainModel(currentUserPublicId) },
    this.pagination.nextUrl
)

/**
 * isMyself is true only when publicId exactly equals currentUserPublicId.
 */
fun ChallengeBuddyResponse.toChallengeBuddiesDomainModel(currentUserPublicId: String) =
    ChallengeSuggestedBuddyItem(
        this.publicId,
        this.fullName,
        this.avatarUrl,
        PremiumTier.mapFrom(this.premiumSubscription?.plan),
        this.handicap,
        this.isPrivate,
        this.pendingInvitation,
        this.country,
        isMyself = currentUserPublicId == this.publicId
    )
