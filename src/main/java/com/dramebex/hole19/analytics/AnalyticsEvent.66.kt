package com.dramebex.hole19.analytics

// Analytics events: nested event types for stats filters, swipes, subscription screens,
// and photo and tap actions, each passing its properties and destinations to the base event.
sealed class AnalyticsEvent(
    events: AnalyticsEvents,
    properties: Map<String, Any?>? = null,
    val destinations: Array<AnalyticsDestinations>,
) {
    /**
     * The name comes from the AnalyticsEvents entry, so subclasses that share an entry also share
     * a name.
     */
    public val name: String = events.eventName

    /**
     * No properties are passed, so the base receives null rather than an empty map.
     */
    data object StatsFilterOpen : AnalyticsEvent(
        events = AnalyticsEvents.STATS_FILTER_OPEN,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Null filter values and a missing quickFilter stay in the map as null entries rather than
     * being dropped, so every key is always present.
     */
    data class StatsFilterApplied(
        val courseFilterUsed: Boolean,
        val dateFilterUsed: Boolean,
        val dateFilterStartUsed: Boolean,
        val dateFilterEndUsed: Boolean,
        val dateFilterPeriodInDays: Int?,
        val dateFilterTimeAgoInDays: Int?,
        val quickFilter: QuickFilter?,
    ) : AnalyticsEvent(
        events = AnalyticsEvents.STATS_FILTER_APPLIED,
        properties = mapOf(
            "course_filter_used" to courseFilterUsed,
            "date_filter_used" to dateFilterUsed,
            "date_filter_start_used" to dateFilterStartUsed,
            "date_filter_end_used" to dateFilterEndUsed,
            "date_filter_period_in_days" to dateFilterPeriodInDays,
            "date_filter_time_ago_in_days" to dateFilterTimeAgoInDays,
            "quick_filter" to quickFilter?.key,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )
    data class TakePhoto(
        val screen: PhotoFromScreen,
        val selection: PhotoSelection,
    ) : AnalyticsEvent(
        events = AnalyticsEvents.TAKE_PHOTO,
        properties = mapOf(
            "screen" to screen.key,
            "selection" to selection.key,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * This key is camelCase, while StatsRoundSwiped sends "from_screen". Keys are sent exactly as
     * written, so each event must be queried by its own spelling.
     */
    data class SubscriptionExpirationBannerShown(
        val fromScreen: Screen,
    ) : AnalyticsEvent(
        events = AnalyticsEvents.SUBSCRIPTION_EXPIRATION_BANNER_SHOWN,
        properties = mapOf(
            "fromScreen" to fromScreen.key,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * This is the only event here also sent to Braze; every other one goes to Mixpanel alone.
     */
    data class SubscriptionSettingsOpen(val source: SubscriptionSettingsSource) :
        AnalyticsEvent(
            events = AnalyticsEvents.SUBSCRIPTION_SETTINGS_OPEN,
            properties = mapOf("source" to source.key),
            destinations = arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE),
        )

    data class TapGuestName(val screen: RoundSetupScreen) :
        AnalyticsEvent(
            events = AnalyticsEvents.TAP_GUEST_NAME,
            properties = mapOf("screen" to screen.key),
            destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
        )

    data class TapCombination(val screen: RoundSetupScreen) :
        AnalyticsEvent(
            events = AnalyticsEvents.TAP_COMBINATION,
            properties = mapOf("screen" to screen.key),
            destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
        )

    data class StatsRoundSwiped(val fromScreen: StatsSwipeFromScreen) :
        AnalyticsEvent(
            events = AnalyticsEvents.STATS_ROUND_SWIPED,
            properties = mapOf("from_screen" to fromScreen.key),
            destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
        )
}
