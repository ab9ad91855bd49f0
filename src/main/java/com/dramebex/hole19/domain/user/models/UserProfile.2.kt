package com.dramebex.hole19.domain.user.models

import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.data.network.models.response.user.UserProfileResponse
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * Maps a profile response to the domain model, flagging whether it belongs to the signed-in user
 * identified by currentUserPublicId.
 */
fun UserProfileResponse.toDomainModel(
    currentUserPublicId: String?
): UserProfile {
    // A null current user id never matches, so with no id known every profile is treated as
    // someone else's.
    val isCurrentUser = currentUserPublicId != null && publicId == currentUserPublicId
    // The rolling 12-month average is used when present, else the all-time one; METRIC is passed
    // as the distance unit fallback, and missing premium features become an empty list.
    return UserProfile(
        isCurrentUser = isCurrentUser,
        id = id,
        publicId = publicId,
        name = StringUtils.formatName(firstName, lastName),
        avatarUrl = avatarUrl,
        followers = followersCount,
        following = followingCount,
        coursesFollowed = coursesFollowedCount,
        roundsPlayed = roundsPlayed,
        averageScore = averageScoreRolling12mo ?: averageScore,
        handicap = handicap,
        isFollowing = isFollowing,
        isFollower = isFollower,
        isPrivate = isPrivate,
        hasPendingFriendship = hasPendingFriendship,
        premiumTier = PremiumTier.mapFrom(premiumSubscription?.plan),
        countryCode = countryCode,
        bio = bio,
        homeCourseName = homeCourseIdentityResponse?.name,
        nationality = nationality,
        adPreferences = adPreferences,
        adsDisabled = adsDisabled,
        showHighlights = showHighlights,
        distanceUnit = DistanceUnit.getInstanceOf(distanceUnit, DistanceUnit.METRIC),
        premiumFeatures = premiumSubscription?.features ?: emptyList(),
        roundNotifications = roundNotifications
    )
}
