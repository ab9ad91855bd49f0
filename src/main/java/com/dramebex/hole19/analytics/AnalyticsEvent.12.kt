/*
 * Defines a closed set of analytics events, each pairing an AnalyticsEvents identifier with an
 * optional property map and the destinations it goes to. Each subclass fixes its event id and
 * destinations in its superclass call and builds the map from its own constructor values, so
 * callers supply only the data. Every event here is sent only to MIXPANEL, and enum-like inputs
 * are sent by their key rather than as objects.
 */
package com.dramebex.hole19.analytics

/**
 * Being sealed lets a when over AnalyticsEvent cover every subclass without an else branch.
 * Properties default to null rather than an empty map, so an event with no data carries null.
 */
sealed class AnalyticsEvent(
    open val event: AnalyticsEvents,
    open val properties: Map<String, Any?>? = null,
    open val destinations: Array<AnalyticsDestinations>
) {
    /**
     * As a data class, its equals and hashCode use only enabled and source, not the inherited
     * fields.
     */
    data class EnableNotificationsFirstXp(
        val enabled: Boolean,
        val source: NotificationsPromptSource
    ) : AnalyticsEvent(
        event = AnalyticsEvents.ENABLE_NOTIFICATIONS_FIRST_XP,
        properties = mapOf(
            "enabled" to enabled,
            "source" to source.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class EnableNotificationsPromptShown(
        val screen: Screen
    ) : AnalyticsEvent(
        event = AnalyticsEvents.ENABLE_NOTIFICATIONS_PROMPT_SHOWN,
        properties = mapOf(
            "screen" to screen.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The four exit-intent events share one shape, a from_screen key, and differ only in their
     * event id.
     */
    data class ExitIntentOfferClaimTapped(
        val fromScreen: PremiumFromScreen
    ) : AnalyticsEvent(
        event = AnalyticsEvents.EXIT_INTENT_OFFER_CLAIM_TAPPED,
        properties = mapOf("from_screen" to fromScreen.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class ExitIntentOfferDismissed(
        val fromScreen: PremiumFromScreen
    ) : AnalyticsEvent(
        event = AnalyticsEvents.EXIT_INTENT_OFFER_DISMISSED,
        properties = mapOf("from_screen" to fromScreen.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class ExitIntentOfferExpired(
        val fromScreen: PremiumFromScreen
    ) : AnalyticsEvent(
        event = AnalyticsEvents.EXIT_INTENT_OFFER_EXPIRED,
        properties = mapOf("from_screen" to fromScreen.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class ExitIntentOfferPresented(
        val fromScreen: PremiumFromScreen
    ) : AnalyticsEvent(
        event = AnalyticsEvents.EXIT_INTENT_OFFER_PRESENTED,
        properties = mapOf("from_screen" to fromScreen.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Promo name and id are copied into the map unchanged, under snake_case keys.
     */
    data class FeedContentCardDismiss(
        val promoName: String,
        val promoId: String
    ) : AnalyticsEvent(
        event = AnalyticsEvents.FEED_CONTENT_CARD_DISMISS,
        properties = mapOf(
            "promo_name" to promoName,
            "promo_id" to promoId
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class FeedContentCardDisplayed(
        val promoName: String,
        val promoId: String
    ) : AnalyticsEvent(
        event = AnalyticsEvents.FEED_CONTENT_CARD_DISPLAYED,
        properties = mapOf(
            "promo_name" to promoName,
            "promo_id" to promoId
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class FeedContentCardTap(
        val promoName: String,
        val promoId: String
    ) : AnalyticsEvent(
        event = AnalyticsEvents.FEED_CONTENT_CARD_TAP,
        properties = mapOf(
            "promo_name" to promoName,
            "promo_id" to promoId
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * A single shared instance with no fields, so properties stays null.
     */
    data object FeedLoadMoreContent : AnalyticsEvent(
        event = AnalyticsEvents.FEED_LOAD_MORE_CONTENT,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

}
