/*
 * Models analytics events as a sealed set of immutable values, each fixing its event identifier, a
 * property map and the destinations it is sent to. Each subclass turns its typed inputs into their
 * key strings when it is built, so the map is computed once per instance. Every event shown here
 * targets MIXPANEL only.
 */
package com.dramebex.hole19.analytics

import com.dramebex.hole19.analytics.AnalyticsDestinations.MIXPANEL

/**
 * properties defaults to null, not an empty map, so readers must handle null; destinations has no
 * default, so each subclass must list its targets.
 */
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    val destinations: Array<AnalyticsDestinations>,
) {
    /**
     * A null roundGroupCreationToken still puts its key in the map, with a null value.
     */
    data class ScoreInputButtonTap(val button: ScoreInputButtonType, val device: Device, val roundGroupCreationToken: String?) : AnalyticsEvent(
        event = AnalyticsEvents.SCORE_INPUT_BUTTON_TAP,
        properties = mapOf(
            "button" to button.key,
            "device" to device.key,
            "round_group_creation_token" to roundGroupCreationToken
        ),
        destinations = arrayOf(MIXPANEL),
    )

    data class ScoreInputFairways(val direction: Fairways, val device: Device, val roundGroupCreationToken: String?) : AnalyticsEvent(
        event = AnalyticsEvents.SCORE_INPUT_FAIRWAYS,
        properties = mapOf(
            "direction" to direction.key,
            "device" to device.key,
            "round_group_creation_token" to roundGroupCreationToken
        ),
        destinations = arrayOf(MIXPANEL),
    )

    /**
     * With no previous mode, fromMode is null and "from_mode" maps to null.
     */
    data class ScoringModeSelect(val fromMode: ScoringMode?, val toMode: ScoringMode) : AnalyticsEvent(
        event = AnalyticsEvents.SCORING_MODE_SELECT,
        properties = mapOf(
            "from_mode" to fromMode?.key,
            "to_mode" to toMode.key
        ),
        destinations = arrayOf(MIXPANEL),
    )

    /**
     * As a single object with no properties argument, its properties stays null.
     */
    data object ScoringModeTap : AnalyticsEvent(
        event = AnalyticsEvents.SCORING_MODE_TAP,
        destinations = arrayOf(MIXPANEL),
    )

    data class ScreenshotTaken(val atScreen: ScreenshotAtScreen) : AnalyticsEvent(
        event = AnalyticsEvents.SCREENSHOT_TAKEN,
        properties = mapOf(
            "atScreen" to atScreen.key
        ),
        destinations = arrayOf(MIXPANEL),
    )

    /**
     * The query string is stored exactly as passed, with no trimming or length limit.
     */
    data class SearchCompleted(
        val fromScreen: SearchFromScreen,
        val searchType: SearchType,
        val query: String
    ) : AnalyticsEvent(
        event = AnalyticsEvents.SEARCH_COMPLETED,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "search_type" to searchType.key,
            "query" to query
        ),
        destinations = arrayOf(MIXPANEL),
    )

    data class SearchHighlighted(val fromScreen: SearchFromScreen, val searchType: SearchType) : AnalyticsEvent(
        event = AnalyticsEvents.SEARCH_HIGHLIGHTED,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "search_type" to searchType.key,
        ),
        destinations = arrayOf(MIXPANEL),
    )

}
