/*
 * Describes premium paywall analytics events as typed values. Each subclass turns its constructor
 * fields into a fixed event constant, a property map with snake_case string keys, and the
 * destinations it targets. Callers can read the three base fields without knowing the subclass,
 * and because the class is sealed a `when` over it can cover every case.
 */
package com.dramebex.hole19.analytics

/**
 * The property map is built once when the event is constructed. Values may be null, and a null
 * value still leaves its key in the map.
 */
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?>,
    val destinations: Array<AnalyticsDestinations>
) {

    /**
     * This is the only event that lists three destinations. Absent inviter or campaign ids stay in
     * the map as null entries, for example inviter_id to null.
     */
    data class PremiumPurchaseSuccess(
        val type: PremiumPaywallType,
        val fromScreen: PremiumFromScreen,
        val product: PremiumProduct,
        val inviterId: String?,
        val kochavaCampaignId: String?,
        val eligibleIntroOffer: Boolean,
        val isSuperwall: Boolean,
    ): AnalyticsEvent(
        event = AnalyticsEvents.PREMIUM_PURCHASE_SUCCESS,
        properties = mapOf(
            "type" to type.key,
            "from_screen" to fromScreen.key,
            "product" to product.key,
            "inviter_id" to inviterId,
            "kochava_campaign_id" to kochavaCampaignId,
            "eligible_intro_offer" to eligibleIntroOffer,
            "is_superwall" to isSuperwall
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE, AnalyticsDestinations.FIREBASE)
    )

    /**
     * Closed and Dismissed carry identical fields and keys and differ only in their event
     * constant.
     */
    data class PremiumTeaserClosed(
        val type: PremiumPaywallType,
        val fromScreen: PremiumFromScreen,
        val eligibleIntroOffer: Boolean,
        val isSuperwall: Boolean,
    ): AnalyticsEvent(
        event = AnalyticsEvents.PREMIUM_TEASER_CLOSED,
        properties = mapOf(
            "type" to type.key,
            "from_screen" to fromScreen.key,
            "eligible_intro_offer" to eligibleIntroOffer,
            "is_superwall" to isSuperwall
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class PremiumTeaserDismissed(
        val type: PremiumPaywallType,
        val fromScreen: PremiumFromScreen,
        val eligibleIntroOffer: Boolean,
        val isSuperwall: Boolean,
    ): AnalyticsEvent(
        event = AnalyticsEvents.PREMIUM_TEASER_DISMISSED,
        properties = mapOf(
            "type" to type.key,
            "from_screen" to fromScreen.key,
            "eligible_intro_offer" to eligibleIntroOffer,
            "is_superwall" to isSuperwall
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Holds only type and from_screen, with no intro offer or superwall flags.
     */
    data class PremiumTeaserLoadFail(
        val type: PremiumPaywallType,
        val fromScreen: PremiumFromScreen,
    ): AnalyticsEvent(
        event = AnalyticsEvents.PREMIUM_TEASER_LOAD_FAIL,
        properties = mapOf(
            "type" to type.key,
            "from_screen" to fromScreen.key,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

}
