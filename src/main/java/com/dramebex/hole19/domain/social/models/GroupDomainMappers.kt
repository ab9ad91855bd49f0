/*
 * Extension functions that turn network responses for groups and members into domain models. List
 * responses become a Pair of mapped items and the pagination's next URL, so callers can fetch the
 * following page.
 */
package com.dramebex.hole19.domain.social.models

import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse
import com.dramebex.hole19.data.network.models.response.social.groups.GroupHeaderListResponse
import com.dramebex.hole19.data.network.models.response.social.groups.GroupHeaderResponse
import com.dramebex.hole19.data.network.models.response.social.groups.GroupMembersResponse
import com.dramebex.hole19.data.network.models.response.social.groups.GroupResponse
import com.dramebex.hole19.data.network.models.response.social.groups.GroupSuggestedMemberResponse
import com.dramebex.hole19.data.network.models.response.social.groups.GroupSuggestedMembersInvitationResponse
import com.dramebex.hole19.uilegacy.premium.PremiumTier

/**
 * Ownership comes from the nested currentUser object; hasJoined, pendingInvitation and
 * groupInvitation are not passed, so they stay null.
 */
fun GroupResponse.toGroup() =
    Group(
        id = id,
        name = name,
        description = description,
        totalMembers = totalMembers,
        isOwner = currentUser.isOwner,
        createdAt = createdAt,
        imageUrl = imageUrl
    )

fun GroupHeaderResponse.toGroupHeader() =
    GroupHeader(
        id = id,
        name = name,
        totalMembers = totalMembers,
        imageUrl = imageUrl
    )

/**
 * A missing premiumSubscription passes a null plan name to PremiumTier.mapFrom;
 * hasPendingInvitation is not passed, so GroupMember's default applies.
 */
fun UserPreviewResponse.toGroupMember() =
    GroupMember(
        publicId = publicId,
        name = fullName,
        avatar = avatarUrl,
        premiumTier = PremiumTier.mapFrom(planName = premiumSubscription?.plan),
        handicap = handicap,
        privateProfile = isPrivate,
        country = country
    )

/**
 * Items keep their response order, so an empty page yields an empty list alongside the next URL.
 */
fun GroupHeaderListResponse.toPairListGroupHeader() = Pair(
    first = items.map { it.toGroupHeader() },
    second = pagination.nextUrl
)

fun GroupMembersResponse.toPairListGroupMember() = Pair(
    first = items.map { it.toGroupMember() },
    second = pagination.nextUrl
)

/**
 * Same name as the members mapper but a different receiver, so Kotlin resolves it by response
 * type.
 */
fun GroupSuggestedMembersInvitationResponse.toPairListGroupMember() = Pair(
    first = items.map { it.toGroupMember() },
    second = pagination.nextUrl
)

/**
 * Unlike UserPreviewResponse.toGroupMember, this one also copies the pending invitation flag.
 */
fun GroupSuggestedMemberResponse.toGroupMember() =
    GroupMember(
        publicId = publicId,
        name = fullName,
        avatar = avatarUrl,
        premiumTier = PremiumTier.mapFrom(planName = premiumSubscription?.plan),
        handicap = handicap,
        privateProfile = isPrivate,
        country = country,
        hasPendingInvitation = pendingInvitation
    )
