package com.dramebex.hole19.domain.user.models

import com.dramebex.hole19.common.ads.AdsType
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.dramebex.hole19.uilegacy.premium.highlights.HighlightUi
import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * Only isMyself, userId and publicId lack defaults. As a data class, equals, hashCode and copy
 * cover every property, the deprecated userId included, so changing a var after storing an
 * instance as a map key or set element breaks lookups.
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
