/*
 * Defines a closed set of analytics events, where each subclass fixes its event identifier, a
 * property map built from its constructor values, and where the event is sent. Callers construct a
 * subclass and read event, properties and destinations through the base class. Every subclass
 * shown targets only MIXPANEL.
 */
package com.dramebex.hole19.analytics

/**
 * The constructor is protected, so only subclasses can create events. properties defaults to null,
 * which the data objects rely on, while destinations has no default and must always be passed.
 */
sealed class AnalyticsEvent protected constructor(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    val destinations: Array<AnalyticsDestinations>,
) {

    // ---- Search ----

    data class SearchPerformed(
        val fromScreen: SearchFromScreen,
        val searchType: SearchType,
        val query: String,
        val numberOfResults: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.SEARCH_PERFORMED,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "search_type" to searchType.key,
            "query" to query,
            "number_of_results" to numberOfResults,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Carries only the from_screen and search_type pairs from SearchPerformed; each enum is sent
     * through its key property rather than the enum itself.
     */
    data class SearchTapped(
        val fromScreen: SearchFromScreen,
        val searchType: SearchType,
    ) : AnalyticsEvent(
        AnalyticsEvents.SEARCH_TAPPED,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "search_type" to searchType.key,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * resultIndex and resultText go into the map exactly as given, with no bounds or emptiness
     * check.
     */
    data class SearchResultTapped(
        val fromScreen: SearchFromScreen,
        val searchType: SearchType,
        val resultIndex: Int,
        val resultText: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.SEARCH_RESULT_TAPPED,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "search_type" to searchType.key,
            "result_index" to resultIndex,
            "result_text" to resultText,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Builds the same four property keys as SearchResultTapped, so only the event identifier tells
     * the two apart.
     */
    data class SearchRecentResultTapped(
        val fromScreen: SearchFromScreen,
        val searchType: SearchType,
        val resultIndex: Int,
        val resultText: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.SEARCH_RECENT_RESULT_TAPPED,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "search_type" to searchType.key,
            "result_index" to resultIndex,
            "result_text" to resultText,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    // ---- Second Trial Flow ----

    data class SecondTrialFlowScreenPresented(val screen: SecondTrialFlowScreen) : AnalyticsEvent(
        AnalyticsEvents.SECOND_TRIAL_FLOW_SCREEN_PRESENTED,
        properties = mapOf("screen" to screen.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Records the screen showing at dismissal under the same "screen" key that
     * SecondTrialFlowScreenPresented uses.
     */
    data class SecondTrialFlowDismissed(val screen: SecondTrialFlowScreen) : AnalyticsEvent(
        AnalyticsEvents.SECOND_TRIAL_FLOW_DISMISSED,
        properties = mapOf("screen" to screen.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * A data object has one shared instance, and its properties stay null rather than an empty
     * map.
     */
    data object SecondTrialFlowCompleted : AnalyticsEvent(
        AnalyticsEvents.SECOND_TRIAL_FLOW_COMPLETED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * No properties are attached, so the event identifier alone reports the failed product load.
     */
    data object SecondTrialFlowPaywallFailedLoadingProducts : AnalyticsEvent(
        AnalyticsEvents.SECOND_TRIAL_FLOW_PAYWALL_FAILED_LOADING_PRODUCTS,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )
}
