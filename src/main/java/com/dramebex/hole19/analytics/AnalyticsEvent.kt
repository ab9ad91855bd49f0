package com.dramebex.hole19.analytics

/**
 * Subclasses fix the event key, payload and destinations. With no destinations passed the array is
 * empty, and with no properties passed they stay null, not an empty map.
 */
sealed class AnalyticsEvent(
    events: AnalyticsEvents,
    val properties: Map<String, Any>? = null,
    val destinations: Array<AnalyticsDestinations> = arrayOf(),
) {
    /**
     * Read once from the enum key when the event is built.
     */
    val name = events.key

    /**
     * Passes no properties, so properties is null here.
     */
    data object AROpened : AnalyticsEvent(
        AnalyticsEvents.AR_OPENED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Equality compares only fromScreen; the properties and destinations are not part of equals.
     */
    data class ActivatePremiumTap(val fromScreen: ActivatePremiumScreen) : AnalyticsEvent(
        AnalyticsEvents.ACTIVATE_PREMIUM_TAP,
        mapOf("from_screen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class ActivatePremiumClose(val fromScreen: ActivatePremiumScreen) : AnalyticsEvent(
        AnalyticsEvents.ACTIVATE_PREMIUM_CLOSE,
        mapOf("from_screen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class ActivatePremiumCodeSuccess(val fromScreen: ActivatePremiumScreen) : AnalyticsEvent(
        AnalyticsEvents.ACTIVATE_PREMIUM_CODE_SUCCESS,
        mapOf("from_screen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * reason is sent unchanged in the payload.
     */
    data class ActivatePremiumCodeFailure(
        val fromScreen: ActivatePremiumScreen,
        val reason: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.ACTIVATE_PREMIUM_CODE_FAILURE,
        mapOf("from_screen" to fromScreen.key, "reason" to reason),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    // Ad funnel events.
    data class AdImpression(
        val placementId: AdPlacement,
        val format: String,
        val section: AdSection,
    ) : AnalyticsEvent(
        AnalyticsEvents.AD_IMPRESSION,
        mapOf(
            "placement_id" to placementId.key,
            "format" to format,
            "section" to section.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class AdTap(
        val placementId: AdPlacement,
        val section: AdSection,
    ) : AnalyticsEvent(
        AnalyticsEvents.AD_TAP,
        mapOf(
            "placement_id" to placementId.key,
            "section" to section.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class AdNoFill(
        val placementId: AdPlacement,
        val section: AdSection,
    ) : AnalyticsEvent(
        AnalyticsEvents.AD_NO_FILL,
        mapOf(
            "placement_id" to placementId.key,
            "section" to section.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

}
