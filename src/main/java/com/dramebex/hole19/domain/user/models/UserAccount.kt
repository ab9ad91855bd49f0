/*
 * Holds a user's profile, preferences and subscription state as an immutable value, and derives
 * premium, ads, avatar and referral facts from those fields. Premium checks all start from
 * premiumSubscription: its plan goes through premiumTier(...) to a tier, which isPremium,
 * hasIntelligencePlan and areAdsEnabled read again on each access.
 */
package com.dramebex.hole19.domain.user.models

import com.dramebex.hole19.common.ads.AdsType
import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.domain.premium.models.premiumTier
import com.dramebex.hole19.uilegacy.courses.profile.weather.TemperatureUnit
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumTier

import hole19.core.extensions.orFalse
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode

data class UserAccount(
    val serverId: Long,
    val publicId: String,
    val email: String,
    val countryCode: String,
    val nationality: String,
    val avatarUrl: String?,
    val avatarFingerprint: String?,
    val localAvatarUrl: String?,
    val firstName: String,
    val lastName: String,
    val gender: Gender?,
    val dexterity: Dexterity?,
    val handicap: Float?,
    val isPrivate: Boolean,
    val birthDate: String?,
    val bio: String?,
    val followersCount: Int,
    val followingCount: Int,
    val courseFollowingCount: Int,
    val homeCourseFacilityId: String?,
    val homeCourseFacilityName: String?,
    val isAdvancedInputTutorialMode: Boolean,
    val emailConfirmed: Boolean,
    val distanceUnit: DistanceUnit,
    val handicapSystem: HandicapSystem,
    val temperatureUnit: TemperatureUnit,
    val trackFitnessData: Boolean,
    val healthConnectSync: Boolean,
    val inputMode: InputMode?,
    val isStableford: Boolean?,
    val showRoundScore: Boolean,
    val adsDisabled: Boolean,
    val premiumChurnedAt: String?,
    val lastSignInAt: String?,
    val registeredAt: String?,
    val adsType: AdsType,
    val premiumSubscription: UserPremiumSubscription?,
    val roundsPlayed: Int,
    val referrerId: String?,
    val referrerConverted: Boolean,
) {

    /**
     * Ads stay on for a non-premium user even when adsDisabled is true, so only a premium user
     * with adsDisabled set gets false; for example isPremium=false and adsDisabled=true gives
     * true.
     */
    fun areAdsEnabled(): Boolean = !isPremium || !adsDisabled

    // Prefers the locally stored avatar when one is set.
    val avatarPath: String?
        get() = localAvatarUrl?.takeIf { it.isNotBlank() } ?: avatarUrl

    val fullName: String
        get() = StringUtils.formatName(firstName, lastName)

    val isPremium: Boolean
        get() = premiumTier.isPremium

    /**
     * Recomputed on every read; with no subscription a null plan is passed to premiumTier.
     */
    val premiumTier: PremiumTier
        get() = premiumTier(premiumSubscription?.plan)

    fun hasAccessTo(feature: PremiumFeature): Boolean {
        // With no subscription the safe call yields null, which is passed to orFalse instead of a
        // feature check.
        return premiumSubscription?.hasAccessTo(feature).orFalse()
    }

    fun hasIntelligencePlan(): Boolean =
        premiumTier.isIntelligence

    /**
     * Only the presence of a churn timestamp is checked; its text is never parsed.
     */
    fun hasUserChurned(): Boolean = premiumChurnedAt != null

    val userReferral: UserReferral?
        get() {
            // Built only when referrerId is non-null; otherwise referrerConverted is ignored and
            // the result is null.
            return referrerId?.let { UserReferral(referrerId, referrerConverted) }
        }
}
