/*
 * Models each user-level analytics attribute as its own typed subclass. Each subclass fixes the
 * key the attribute is reported under and the destinations that receive it. Every subclass takes
 * one typed value and hands the base class three things: a key from AnalyticsProperties, the value
 * as an untyped innerValue, and a destinations array. Callers can read name, innerValue and
 * destinations the same way from the base type. Because the hierarchy is sealed, a when over
 * AnalyticsProperty can be exhaustive.
 */
package com.dramebex.hole19.analytics

/**
 * The properties parameter is not stored. Only its key is kept, as name, so the
 * AnalyticsProperties constant itself cannot be read back from an instance.
 */
sealed class AnalyticsProperty(
    properties: AnalyticsProperties,
    val innerValue: Any,
    val destinations: Array<AnalyticsDestinations> = emptyArray()
) {
    /**
     * Read once at construction from the key and never recomputed.
     */
    val name = properties.key

    /**
     * As a data class, its equals, hashCode and toString use only value. The base-class name,
     * innerValue and destinations are left out, so two AllowLocation(true) instances are equal.
     */
    data class AllowLocation(val value: Boolean) :
        AnalyticsProperty(AnalyticsProperties.ALLOW_LOCATION, value, arrayOf(AnalyticsDestinations.MIXPANEL))

    data class AllowNotification(val value: Boolean) :
        AnalyticsProperty(AnalyticsProperties.ALLOW_NOTIFICATION, value, arrayOf(AnalyticsDestinations.MIXPANEL))

    data class AllowProvisionalNotifications(val value: Boolean) :
        AnalyticsProperty(
            AnalyticsProperties.ALLOW_PROVISIONAL_NOTIFICATIONS,
            value,
            arrayOf(AnalyticsDestinations.MIXPANEL)
        )

    /**
     * Sent to both MIXPANEL and BRAZE. Adding a destination to this array is the only thing in
     * this class that controls where a property goes.
     */
    data class AndroidCompanionWearModel(val value: String) : AnalyticsProperty(
        AnalyticsProperties.ANDROID_COMPANION_WEAR_MODEL,
        value,
        arrayOf(
            AnalyticsDestinations.MIXPANEL,
            AnalyticsDestinations.BRAZE
        )
    )

    data class AndroidCompanionWearOsVersion(val value: String) : AnalyticsProperty(
        AnalyticsProperties.ANDROID_COMPANION_WEAR_OS_VERSION,
        value,
        arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE)
    )

    data class AppLanguage(val value: String) :
        AnalyticsProperty(AnalyticsProperties.APP_LANGUAGE, value, arrayOf(AnalyticsDestinations.MIXPANEL))

    data class AppleWatchModel(val value: String) :
        AnalyticsProperty(AnalyticsProperties.APPLE_WATCH_MODEL, value, arrayOf(AnalyticsDestinations.MIXPANEL))

    data class AppleWatchOsVersion(val value: String) : AnalyticsProperty(
        AnalyticsProperties.APPLE_WATCH_OS_VERSION,
        value,
        arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE)
    )

    data class BetaTester(val value: Boolean) :
        AnalyticsProperty(AnalyticsProperties.BETA_TESTER, value, arrayOf(AnalyticsDestinations.MIXPANEL))

    /**
     * Dates are carried as plain String, so no formatting or validation happens here. innerValue
     * holds exactly the string the caller built.
     */
    data class DateOfLastRoundUsingAppleWatch(val value: String) :
        AnalyticsProperty(
            AnalyticsProperties.DATE_OF_LAST_ROUND_USING_APPLE_WATCH,
            value,
            arrayOf(AnalyticsDestinations.MIXPANEL)
        )

    data class DateOfLastRoundUsingWear(val value: String) :
        AnalyticsProperty(
            AnalyticsProperties.DATE_OF_LAST_ROUND_USING_WEAR,
            value,
            arrayOf(AnalyticsDestinations.MIXPANEL)
        )

    data class DateOfLastStartedRound(val value: String) : AnalyticsProperty(
        AnalyticsProperties.DATE_OF_LAST_STARTED_ROUND,
        value,
        arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE)
    )

    data class GooglePlayServicesVersion(val value: String) :
        AnalyticsProperty(
            AnalyticsProperties.GOOGLE_PLAY_SERVICES_VERSION,
            value,
            arrayOf(AnalyticsDestinations.MIXPANEL)
        )

    data class IosAppTrackingTransparencyStatus(val value: String) : AnalyticsProperty(
        AnalyticsProperties.IOS_APP_TRACKING_TRANSPARENCY_STATUS,
        value,
        arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE)
    )

    data class IsInReverseTrial(val value: Boolean) :
        AnalyticsProperty(AnalyticsProperties.IS_IN_REVERSE_TRIAL, value, arrayOf(AnalyticsDestinations.MIXPANEL))

    /**
     * Counts keep their Int type as innerValue, boxed as Any, unlike the string-valued properties
     * above.
     */
    data class NumberOfRoundsUsingAppleWatch(val value: Int) : AnalyticsProperty(
        AnalyticsProperties.NUMBER_OF_ROUNDS_USING_APPLE_WATCH,
        value,
        arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE)
    )

    data class NumberOfRoundsUsingWear(val value: Int) : AnalyticsProperty(
        AnalyticsProperties.NUMBER_OF_ROUNDS_USING_WEAR,
        value,
        arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE)
    )

    /**
     * innerValue is value.key rather than the AppPlatform itself, so destinations receive the key.
     * Equality still compares the AppPlatform value.
     */
    data class OperatingSystem(val value: AppPlatform) :
        AnalyticsProperty(AnalyticsProperties.OPERATING_SYSTEM, value.key, arrayOf(AnalyticsDestinations.MIXPANEL))

    data class SubscriptionPlan(val value: String) :
        AnalyticsProperty(AnalyticsProperties.SUBSCRIPTION_PLAN, value, arrayOf(AnalyticsDestinations.MIXPANEL))

    /**
     * Same pattern as OperatingSystem: PremiumFromScreen is reduced to its key for innerValue,
     * while value keeps the full object.
     */
    data class SubscriptionPurchasedFromScreen(val value: PremiumFromScreen) :
        AnalyticsProperty(
            AnalyticsProperties.SUBSCRIPTION_PURCHASED_FROM_SCREEN,
            value.key,
            arrayOf(AnalyticsDestinations.MIXPANEL)
        )

    data class UsesAndroidWear(val value: Boolean) :
        AnalyticsProperty(AnalyticsProperties.USES_ANDROID_WEAR, value, arrayOf(AnalyticsDestinations.MIXPANEL))

    data class UsesAppleWatch(val value: Boolean) :
        AnalyticsProperty(AnalyticsProperties.USES_APPLE_WATCH, value, arrayOf(AnalyticsDestinations.MIXPANEL))

    data class WearableAppVersion(val value: String) :
        AnalyticsProperty(AnalyticsProperties.WEARABLE_APP_VERSION, value, arrayOf(AnalyticsDestinations.MIXPANEL))

    data class WearableManufacturer(val value: String) :
        AnalyticsProperty(AnalyticsProperties.WEARABLE_MANUFACTURER, value, arrayOf(AnalyticsDestinations.MIXPANEL))

    data class WearableModel(val value: String) :
        AnalyticsProperty(AnalyticsProperties.WEARABLE_MODEL, value, arrayOf(AnalyticsDestinations.MIXPANEL))

    /**
     * Free-form String like the other wearable descriptors. Nothing checks it against
     * WearablePlatform.
     */
    data class WearableOs(val value: String) :
        AnalyticsProperty(AnalyticsProperties.WEARABLE_OS, value, arrayOf(AnalyticsDestinations.MIXPANEL))

    data class WearableOsVersion(val value: String) :
        AnalyticsProperty(AnalyticsProperties.WEARABLE_OS_VERSION, value, arrayOf(AnalyticsDestinations.MIXPANEL))

    /**
     * Also key-based, like OperatingSystem. The WearableAppPlatform value stays available through
     * value and takes part in equality.
     */
    data class WearablePlatform(val value: WearableAppPlatform) :
        AnalyticsProperty(AnalyticsProperties.WEARABLE_PLATFORM, value.key, arrayOf(AnalyticsDestinations.MIXPANEL))
}
