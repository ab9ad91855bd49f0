/*
 * Declares a sealed set of analytics events for premium and privacy screens. Each subclass pairs
 * one AnalyticsEvents constant with a property map built from its constructor values, using the
 * `key` of enum-like arguments. Each subclass also picks which AnalyticsDestinations receive it.
 */
package com.dramebex.hole19.analytics

/**
 * A subclass that omits `properties` carries null. One that omits `destinations` targets every
 * AnalyticsDestinations entry. Every subclass shown passes an explicit list, so each one is
 * narrowed to a subset.
 */
sealed class AnalyticsEvent(
    @JvmField val event: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    private val destinations: Array<AnalyticsDestinations> = AnalyticsDestinations.entries.toTypedArray(),
) {

    // SUBSCRIPTIONS
    data class PremiumTeaserOpened(
        val type: PremiumPaywallType,
        val fromScreen: PremiumFromScreen,
        val eligibleIntroOffer: Boolean,
        val isSuperwall: Boolean,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.PREMIUM_TEASER_OPENED,
        properties = mapOf(
            "type" to type.key,
            "from_screen" to fromScreen.key,
            "eligible_intro_offer" to eligibleIntroOffer,
            "is_superwall" to isSuperwall,
        ),
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL,
            AnalyticsDestinations.BRAZE,
        ),
    )

    /**
     * Only Mixpanel receives this event. Its map has exactly three keys: type, from_screen and
     * product.
     */
    data class PremiumTeaserPlanSelected(
        val type: PremiumPaywallType,
        val fromScreen: PremiumFromScreen,
        val product: PremiumProduct,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.PREMIUM_TEASER_PLAN_SELECTED,
        properties = mapOf(
            "type" to type.key,
            "from_screen" to fromScreen.key,
            "product" to product.key,
        ),
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL,
        ),
    )

    /**
     * Same shape as the plan event, but it reports a tier key instead of a product key.
     */
    data class PremiumTeaserTierSelected(
        val type: PremiumPaywallType,
        val fromScreen: PremiumFromScreen,
        val tier: PremiumTier,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.PREMIUM_TEASER_TIER_SELECTED,
        properties = mapOf(
            "type" to type.key,
            "from_screen" to fromScreen.key,
            "tier" to tier.key,
        ),
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL,
        ),
    )

    /**
     * A data object with no arguments, so its `properties` stays null rather than becoming an
     * empty map.
     */
    data object PremiumViewMyAdvStats :
        AnalyticsEvent(
            event = AnalyticsEvents.PREMIUM_VIEW_MY_ADV_STATS,
            destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
        )

    /**
     * `canUseClubStats` is sent as a raw Boolean next to the screen key.
     */
    data class PremiumViewMyClubStats(
        val fromScreen: ClubStatsFromScreen,
        val canUseClubStats: Boolean,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.PREMIUM_VIEW_MY_CLUB_STATS,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "can_use_club_stats" to canUseClubStats,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Like PremiumViewMyAdvStats, it has no properties and goes only to Mixpanel.
     */
    data object PremiumViewMyHighlights :
        AnalyticsEvent(
            event = AnalyticsEvents.PREMIUM_VIEW_MY_HIGHLIGHTS,
            destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
        )

    /**
     * The viewed user's id goes into the map unchanged, as a String.
     */
    data class PremiumViewPremiumUserHighlights(
        val viewedUserId: String,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.PREMIUM_VIEW_PREMIUM_USER_HIGHLIGHTS,
        properties = mapOf(
            "viewed_user_id" to viewedUserId,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The screen property key here is spelled "fromScreen", while the other events use
     * "from_screen".
     */
    data class PrivateModeSelected(
        val fromScreen: PrivateModeFromScreen,
        val value: Boolean,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.PRIVATE_MODE_SELECTED,
        properties = mapOf(
            "fromScreen" to fromScreen.key,
            "value" to value,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )
}
