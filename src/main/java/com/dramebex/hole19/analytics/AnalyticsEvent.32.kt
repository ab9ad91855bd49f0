/*
 * Defines a closed set of premium-related analytics events, each pairing an event constant with a
 * property map and the destinations it goes to. Each subclass builds its map from its typed
 * constructor arguments, turning screen, paywall and product parameters into their `key` values.
 * Callers only construct a subclass; the base fields are then read from it.
 */
package com.dramebex.hole19.analytics

/**
 * Being sealed lets a `when` over events be exhaustive; `destinations` defaults to null, but every
 * subclass here passes an explicit array.
 */
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?>,
    val destinations: Array<AnalyticsDestinations>? = null,
) {
    /**
     * As a data class, equality and hashCode use only `fromScreen`, not the inherited map or
     * destinations.
     */
    data class PremiumLiteShowcaseOpened(
        val fromScreen: PremiumFromScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.PREMIUM_LITE_SHOWCASE_OPENED,
        properties =
            mapOf(
                "from_screen" to fromScreen.key,
            ),
        destinations =
            arrayOf(
                AnalyticsDestinations.MIXPANEL,
                AnalyticsDestinations.BRAZE,
            ),
    )

    /**
     * Same shape and destinations as the lite showcase event; only the event constant differs.
     */
    data class PremiumFullShowcaseOpened(
        val fromScreen: PremiumFromScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.PREMIUM_FULL_SHOWCASE_OPENED,
        properties =
            mapOf(
                "from_screen" to fromScreen.key,
            ),
        destinations =
            arrayOf(
                AnalyticsDestinations.MIXPANEL,
                AnalyticsDestinations.BRAZE,
            ),
    )

    /**
     * A null `currency` still puts a "currency" key into the map with a null value, which is why
     * properties allow `Any?`.
     */
    data class PremiumClickBuy(
        val type: PremiumPaywallType,
        val fromScreen: PremiumFromScreen,
        val product: PremiumProduct,
        val value: Double,
        val currency: String?,
    ) : AnalyticsEvent(
        AnalyticsEvents.PREMIUM_CLICK_BUY,
        properties =
            mapOf(
                "type" to type.key,
                "from_screen" to fromScreen.key,
                "product" to product.key,
                "value" to value,
                "currency" to currency,
            ),
        destinations =
            arrayOf(
                AnalyticsDestinations.MIXPANEL,
                AnalyticsDestinations.BRAZE,
            ),
    )

    /**
     * `store`, `reason` and `productId` go into the map as raw strings; only `type` is converted
     * to a key.
     */
    data class PremiumPurchaseFailed(
        val type: PremiumPaywallType,
        val store: String,
        val reason: String,
        val productId: String,
        val isSuperwall: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.PREMIUM_PURCHASE_FAILED,
        properties =
            mapOf(
                "type" to type.key,
                "store" to store,
                "reason" to reason,
                "product_id" to productId,
                "is_superwall" to isSuperwall,
            ),
        destinations =
            arrayOf(
                AnalyticsDestinations.MIXPANEL,
                AnalyticsDestinations.BRAZE,
            ),
    )

    /**
     * Takes NotesFromScreen rather than PremiumFromScreen and is sent to Mixpanel alone.
     */
    data class PremiumNotesAdd(
        val fromScreen: NotesFromScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.PREMIUM_NOTES_ADD,
        properties = mapOf("from_screen" to fromScreen.key),
        destinations =
            arrayOf(
                AnalyticsDestinations.MIXPANEL,
            ),
    )

    /**
     * Unlike the showcase and purchase events, this goes only to Mixpanel, not Braze.
     */
    data class PremiumFeatureTooltipPresented(
        val fromScreen: PremiumFromScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.PREMIUM_FEATURE_TOOLTIP_PRESENTED,
        properties = mapOf("from_screen" to fromScreen.key),
        destinations =
            arrayOf(
                AnalyticsDestinations.MIXPANEL,
            ),
    )
}
