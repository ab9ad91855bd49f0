/*
 * Holds a user's profile for the domain layer and builds it from a network response. The data
 * class keeps mostly mutable fields with defaults, and the extension function fills them from a
 * UserProfileResponse. Along the way it decides whether the profile belongs to the current user,
 * formats the name and picks the average score.
 */
package com.dramebex.hole19.domain.user.models

import com.dramebex.hole19.common.ads.AdsType
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.dramebex.hole19.uilegacy.premium.highlights.HighlightUi
import hole19.sharedLegacy.domain.models.DistanceUnit
import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.data.network.models.response.user.UserProfileResponse

/**
 * As a data class, equality and copy cover every field. The mapper never sets highlights,
 * isProfileComplete or percentageToComplete, so mapped profiles keep their defaults of null, false
 * and 0.
 */
data class UserProfile(
  val isMyself: Boolean,

  @Deprecated("Added because of legacy usage of SocialUi")
  var userId: Long,

  var publicId: String,

  val name: String = "",

  var avatarUrl: String? = null,

  var numFollowers: Int = 0,

  var numFollowing: Int = 0,

  var numFollowingCourses: Int = 0,

  var numberOfRounds: Int = 0,

  var avgScore: Float = 0f,

  var handicap: Float? = null,

  var isFollowing: Boolean = false,

  var isFollower: Boolean = false,

  var isPrivate: Boolean = false,

  var hasPendingFriendship: Boolean = false,

  var premiumTier: PremiumTier = PremiumTier.NonPremium,

  var countryCode: String? = null,

  var highlights: List<HighlightUi>? = null,

  var bio: String? = null,

  var homeCourseFacilityName: String? = null,

  var nationality: String? = null,

  var isProfileComplete: Boolean = false,

  var percentageToComplete: Int = 0,

  var adPreferences: AdsType = AdsType.UNKNOWN,

  var adsDisabled: Boolean = false,

  var hasHighlights: Boolean = false,

  var distanceUnit: DistanceUnit = DistanceUnit.METRIC,

  val premiumFeatures: List<String> = emptyList(),

  var hasRoundNotifications: Boolean = false,
)

/**
 * A missing premium subscription yields an empty premiumFeatures list. A missing home course
 * yields a null homeCourseFacilityName.
 */
fun UserProfileResponse.toDomainModel(
    currentUserPublicId: String?
): UserProfile {
    /**
     * A null current id makes isMyself false for every profile; otherwise the ids must match
     * exactly, for example "abc" against "abc".
     */
    val isCurrentUser = currentUserPublicId != null && publicId == currentUserPublicId
    /**
     * avgScore takes the rolling 12-month average when it is non-null; with a null rolling value
     * and an averageScore of 82.5, it becomes 82.5. METRIC is passed to DistanceUnit.getInstanceOf
     * as its second argument.
     */
    return UserProfile(
        isMyself = isCurrentUser,
        userId = id,
        publicId = publicId,
        name = StringUtils.formatName(firstName, lastName),
        avatarUrl = avatarUrl,
        numFollowers = followersCount,
        numFollowing = followingCount,
        numFollowingCourses = coursesFollowedCount,
        numberOfRounds = roundsPlayed,
        avgScore = averageScoreRolling12mo ?: averageScore,
        handicap = handicap,
        isFollowing = isFollowing,
        isFollower = isFollower,
        isPrivate = isPrivate,
        hasPendingFriendship = hasPendingFriendship,
        premiumTier = PremiumTier.mapFrom(premiumSubscription?.plan),
        countryCode = countryCode,
        bio = bio,
        homeCourseFacilityName = homeCourseIdentityResponse?.name,
        nationality = nationality,
        adPreferences = adPreferences,
        adsDisabled = adsDisabled,
        hasHighlights = showHighlights,
        distanceUnit = DistanceUnit.getInstanceOf(distanceUnit, DistanceUnit.METRIC),
        premiumFeatures = premiumSubscription?.features ?: emptyList(),
        hasRoundNotifications = roundNotifications
    )
}
