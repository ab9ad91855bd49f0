package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.domain.user.models.UserPremiumSubscription
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.core.utils.toLocalDateTime

/**
 * NonPremium drops the subscription and Lite leaves it untouched. Pro and Intelligence reuse the
 * stored subscription or create one. They then set its plan to the first plan of that tier, which
 * is null if none matches, and replace its feature keys.
 */
private fun applyPremiumTierOverride(realm: UserAccountRealm, tier: PremiumTier) {
    when (tier) {
        PremiumTier.NonPremium -> realm.premiumSubscription = null
        PremiumTier.Lite -> Unit
        PremiumTier.Pro, PremiumTier.Intelligence -> {
            val plan = PremiumSubscriptionPlan.entries.firstOrNull { it.tier == tier }
            val sub = realm.premiumSubscription ?: UserPremiumSubscriptionRealm()
            sub.plan = plan
            sub.boxedFeatures = premiumFeatureKeys(tier)
            realm.premiumSubscription = sub
        }
    }
}

/**
 * Pro gets every feature except Intelligence ones, and Intelligence gets all. Features with no
 * server key are skipped, so the list can be shorter than the entries.
 */
private fun premiumFeatureKeys(tier: PremiumTier): List<String> =
    when (tier) {
        PremiumTier.NonPremium, PremiumTier.Lite -> emptyList()
        PremiumTier.Pro -> PremiumFeature.entries
            .filter { it.premiumTier != PremiumTier.Intelligence }
            .mapNotNull { it.serverKey }
        PremiumTier.Intelligence -> PremiumFeature.entries.mapNotNull { it.serverKey }
    }

/**
 * Account dates pass through unchanged. Only subscription dates go through toLocalDateTime.
 */
fun UserAccountRealm.toDomain(): UserAccount = UserAccount(
    id = serverId,
    publicId = publicId,
    email = email,
    countryCode = countryCode,
    nationality = nationality,
    avatarUrl = avatarUrl,
    avatarFingerprint = avatarFingerprint,
    localAvatarUrl = localAvatarUrl,
    firstName = firstName,
    lastName = lastName,
    userGender = userGender,
    dexterity = dexterity,
    handicap = handicap,
    isPrivate = isPrivate,
    birthDate = birthDate,
    bio = bio,
    followersCount = followersCount,
    followingCount = followingCount,
    followedCoursesCount = courseFollowingCount,
    homeCourseFacilityId = homeCourseFacilityId,
    homeCourseFacilityName = homeCourseFacilityName,
    isAdvancedInputTutorialMode = isAdvancedInputTutorialMode,
    isEmailConfirmed = emailConfirmed,
    distanceUnit = distanceUnit,
    handicapSystem = handicapSystem,
    temperatureUnit = temperatureUnit,
    trackFitnessData = trackFitnessData,
    isHealthConnectSync = healthConnectSync,
    inputMode = inputMode,
    isStableford = isStableford,
    showRoundScore = showRoundScore,
    adsDisabled = adsDisabled,
    premiumChurnedAt = premiumChurnedAt,
    lastSignInAt = lastSignInAt,
    registeredAt = registeredAt,
    adsType = adsType,
    subscription = premiumSubscription?.toDomain(),
    roundsPlayed = roundsPlayed,
    referrerId = referrerId,
    referrerConverted = referrerConverted,
)

/**
 * A subscription with no plan maps to null, so the account's subscription is null even though one
 * is stored.
 */
fun UserPremiumSubscriptionRealm.toDomain(): UserPremiumSubscription? {
    val planVal = plan ?: return null
    return UserPremiumSubscription(
        id = id,
        productId = productId,
        plan = planVal,
        store = store,
        startedAt = startedAt?.toLocalDateTime(),
        endedAt = endedAt?.toLocalDateTime(),
        trialEndedAt = trialEndedAt?.toLocalDateTime(),
        gracePeriodEnd = gracePeriodEnd?.toLocalDateTime(),
        isCancelledAtEndPeriod = cancelAtPeriodEnd,
        features = features.toList(),
    )
}
