/*
 * Defines analytics events as subclasses of a sealed base, each fixing its event name when it is
 * constructed and, where it carries data, building a property map from its constructor values.
 * Selection values such as the search source, watch prompt status and round-setup screen are sent
 * by their key rather than as the object itself. Each event declared here targets only Mixpanel. A
 * caller builds an event and passes it to code that reads eventName, properties and destinations.
 */
package com.dramebex.hole19.analytics

// Analytics event types for global search results, watch app and group actions, and HCP
// allowance and calculator interactions. Each one passes its event, properties and
// destinations to the base AnalyticsEvent.
sealed class AnalyticsEvent(
    val eventName: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    val destinations: Array<AnalyticsDestinations>,
) {
    /**
     * The map is built once from the constructor arguments, so its four property names never
     * change. The query and resultName are sent as given, while searchResult contributes only its
     * key.
     */
    data class GlobalSearchClickedResult(
        val searchResult: GlobalSearchSource,
        val query: String,
        val resultName: String,
        val resultId: String,
    ) : AnalyticsEvent(
        eventName = AnalyticsEvents.GLOBAL_SEARCH_CLICKED_RESULT,
        properties = mapOf(
            "search_result" to searchResult.key,
            "query" to query,
            "result_name" to resultName,
            "result_id" to resultId,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The prompt status is reported by its key under the "type" property.
     */
    data class GoToWatchAppstore(
        val type: WatchAppPromptStatus,
    ) : AnalyticsEvent(
        eventName = AnalyticsEvents.GO_TO_WATCH_APPSTORE,
        properties = mapOf("type" to type.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Only the screen's key is recorded, but data-class equality compares the screen value itself.
     */
    data class GroupCreate(
        val screen: RoundSetupScreen,
    ) : AnalyticsEvent(
        eventName = AnalyticsEvents.GROUP_CREATE,
        properties = mapOf("screen" to screen.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Events without properties are data objects, so properties keeps the base default of null
     * rather than an empty map.
     */
    data object GroupCreated : AnalyticsEvent(
        eventName = AnalyticsEvents.GROUP_CREATED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The is_empty value goes into the map as a Boolean, not a string, because the map's values
     * are typed Any?.
     */
    data class GroupDelete(
        val screen: RoundSetupScreen,
        val isEmpty: Boolean,
    ) : AnalyticsEvent(
        eventName = AnalyticsEvents.GROUP_DELETE,
        properties = mapOf("screen" to screen.key, "is_empty" to isEmpty),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data object GroupLeave : AnalyticsEvent(
        eventName = AnalyticsEvents.GROUP_LEAVE,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data object GroupRankingsOpen : AnalyticsEvent(
        eventName = AnalyticsEvents.GROUP_RANKINGS_OPEN,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data object GroupShare : AnalyticsEvent(
        eventName = AnalyticsEvents.GROUP_SHARE,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Either handicap may be null, and its key is still included. For example,
     * HcpAllowanceSelect(null, 12) yields from_hcp = null and to_hcp = 12.
     */
    data class HcpAllowanceSelect(
        val fromHcp: Int?,
        val toHcp: Int?,
    ) : AnalyticsEvent(
        eventName = AnalyticsEvents.HCP_ALLOWANCE_SELECT,
        properties = mapOf("from_hcp" to fromHcp, "to_hcp" to toHcp),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** User tapped on the HCP allowance */
    data object HcpAllowanceTap : AnalyticsEvent(
        eventName = AnalyticsEvents.HCP_ALLOWANCE_TAP,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** User added a score to their HCP calculation */
    data object HcpCalcAddedScore : AnalyticsEvent(
        eventName = AnalyticsEvents.HCP_CALC_ADDED_SCORE,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** User calculated a HCP */
    data object HcpCalcCalculated : AnalyticsEvent(
        eventName = AnalyticsEvents.HCP_CALC_CALCULATED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** User closed the HCP calculator */
    data object HcpCalcClosed : AnalyticsEvent(
        eventName = AnalyticsEvents.HCP_CALC_CLOSED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )
}
