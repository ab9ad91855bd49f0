/*
 * Converts social user data between the cached proto, several network responses, the UI model and
 * the domain SocialUserModel. Premium tiers are mapped enum to enum in both directions, and any
 * tier not listed falls back to NonPremium. The proto stores nullable strings as empty strings,
 * and reading it back turns them into null again. Each network mapper fills a different subset of
 * fields and leaves the rest at the model's defaults.
 */
package com.dramebex.hole19.domain.social.models

import com.dramebex.hole19.data.models.CachedUserProto
import com.dramebex.hole19.data.network.models.response.social.FriendPreviewResponse
import com.dramebex.hole19.data.network.models.response.social.FriendSuggestionResponse
import com.dramebex.hole19.data.network.models.response.social.UserPreviewBatchResponseV3
import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse
import com.dramebex.hole19.data.network.models.response.social.UserPreviewSocialResponse
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.uilegacy.premium.PremiumTier

/**
 * The proto holds no numeric id, so the result always gets -1L. Empty avatar and country strings
 * become null, which undoes the orEmpty() applied in toUserSearchModelProto.
 */
fun CachedUserProto.toSocialModel(): SocialUserModel =
    SocialUserModel(
        id = -1L,
        publicId = publicId,
        avatar = avatar.takeIf { it.isNotEmpty() },
        name = name,
        premiumTier = when (premiumTier) {
            // Only Pro, Intelligence and Lite carry across. NonPremium and any other proto tier
            // become NonPremium.
            CachedUserProto.PremiumTier.Pro -> PremiumTier.Pro
            CachedUserProto.PremiumTier.Intelligence -> PremiumTier.Intelligence
            CachedUserProto.PremiumTier.Lite -> PremiumTier.Lite
            else -> PremiumTier.NonPremium
        },
        hasPendingFriendship = hasPendingFriendship,
        isCurrentUser = isCurrentUser,
        isFollowing = isFollowing,
        isPrivate = isPrivate,
        country = country.takeIf { it.isNotEmpty() }
    )

/**
 * Copies each field directly, except that the UI's friendSuggestionReason becomes reason.
 */
fun SocialUserUi.toSocialUserModel(): SocialUserModel = SocialUserModel(
    id = id,
    publicId = publicId,
    avatar = avatar,
    name = name,
    premiumTier = premiumTier,
    isCurrentUser = isCurrentUser,
    isPrivate = isPrivate,
    hasPendingFriendship = hasPendingFriendship,
    country = country,
    isFollowing = isFollowing,
    reason = friendSuggestionReason
)

/**
 * Passes currentUserPublicId to every user's mapping and copies both pagination URLs unchanged.
 */
fun UserPreviewBatchResponseV3.toSocialUserPaginationV3(currentUserPublicId: String) =
    SocialUserPaginationV3(
        items = users.map { it.toSocialUserModel(currentUserPublicId) },
        nextUrl = pagination.nextUrl,
        refreshUrl = pagination.refreshUrl
    )

/**
 * A null avatar or country is written as an empty string, because protobuf setters reject null.
 * The id is not stored, which is why reading the proto back yields -1L.
 */
fun SocialUserModel.toUserSearchModelProto(): CachedUserProto = CachedUserProto.newBuilder()
    .setPublicId(publicId)
    .setName(name)
    .setAvatar(avatar.orEmpty())
    .setIsCurrentUser(isCurrentUser)
    .setIsFollowing(isFollowing)
    .setIsPrivate(isPrivate)
    .setHasPendingFriendship(hasPendingFriendship)
    .setPremiumTier(
        when (premiumTier) {
            // Mirrors the mapping in toSocialModel, so a round trip keeps these three tiers and
            // writes everything else as NonPremium.
            PremiumTier.Pro -> CachedUserProto.PremiumTier.Pro
            PremiumTier.Intelligence -> CachedUserProto.PremiumTier.Intelligence
            PremiumTier.Lite -> CachedUserProto.PremiumTier.Lite
            else -> CachedUserProto.PremiumTier.NonPremium
        }
    )
    .setCountry(country.orEmpty())
    .build()

/**
 * isCurrentUser is true only when publicId equals currentUserId. PremiumTier.mapFrom receives null
 * when there is no subscription. An empty country becomes null.
 */
fun UserPreviewResponse.toSocialUserModel(currentUserId: String): SocialUserModel = SocialUserModel(
    id = id,
    publicId = publicId,
    name = fullName,
    avatar = avatarUrl,
    isPrivate = isPrivate,
    handicap = handicap,
    premiumTier = PremiumTier.mapFrom(this.premiumSubscription?.plan),
    country = country.takeIf { it.isNotEmpty() },
    isCurrentUser = currentUserId == publicId
)

/**
 * The upcast picks the UserPreviewResponse overload instead of calling this function again. The
 * friendship and following flags are then laid over its result.
 */
fun UserPreviewSocialResponse.toSocialUserModel(currentUserId: String): SocialUserModel =
    (this as UserPreviewResponse).toSocialUserModel(currentUserId).copy(
        hasPendingFriendship = hasPendingFriendship,
        isFollowing = isFollowing
    )

/**
 * The premium tier is fixed to NonPremium, and the country is passed through without the
 * empty-to-null check. Follower and following counts come from the outer response.
 */
fun FriendPreviewResponse.toSocialUserModel() = SocialUserModel(
    id = friend.id,
    publicId = friend.publicId,
    name = friend.fullName,
    avatar = friend.avatarUrl,
    isPrivate = friend.isPrivate,
    handicap = friend.handicap,
    premiumTier = PremiumTier.NonPremium,
    country = friend.country,
    followersCount = followersCount,
    followingCount = followingCount
)

/**
 * Like the friend preview mapper, the premium tier is fixed to NonPremium, but this one also
 * carries follow state and the suggestion reason.
 */
fun FriendSuggestionResponse.toSocialUserModel() = SocialUserModel(
    id = suggestedFriend.id,
    publicId = suggestedFriend.publicId,
    name = suggestedFriend.fullName,
    avatar = suggestedFriend.avatarUrl,
    isPrivate = suggestedFriend.isPrivate,
    handicap = suggestedFriend.handicap,
    premiumTier = PremiumTier.NonPremium,
    country = suggestedFriend.country,
    isFollowing = suggestedFriend.isFollowing,
    hasPendingFriendship = suggestedFriend.hasPendingFriendship,
    reason = reason
)
