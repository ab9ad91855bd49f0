/*
 * Defines a closed set of analytics events, and each subtype fixes one AnalyticsEvents constant,
 * an optional property map and the destinations it is sent to. Subtypes without parameters are
 * data objects and leave properties at its null default. Subtypes with parameters are data classes
 * that build the map from those parameters when they are constructed. Because the class is sealed,
 * a when over AnalyticsEvent can cover every subtype without an else branch.
 */
package com.dramebex.hole19.analytics

/**
 * properties is null, not an empty map, for events that carry no data, so anything reading it must
 * handle null.
 */
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    val destinations: Array<AnalyticsDestinations>
) {

    /**
     * fromStat is nullable, so the map can hold "from_stat" mapped to null; the key is present
     * even when the value is missing.
     */
    data class PerformanceOpenGameBreakdown(val fromStat: GameBreakdownStat?) : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_OPEN_GAME_BREAKDOWN,
        properties = mapOf("from_stat" to fromStat?.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Unlike most events here, this one is also sent to BRAZE.
     */
    data object PerformanceOpenHandicapDetails : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_OPEN_HANDICAP_DETAILS,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE)
    )

    data class PerformanceOpenOverallStats(val fromStat: OverallStatsFromStat) : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_OPEN_OVERALL_STATS,
        properties = mapOf("from_stat" to fromStat.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class PerformanceOpenRoundStatsComparison(val fromScreen: RoundStatsComparisonFromScreen) : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_OPEN_ROUND_STATS_COMPARISON,
        properties = mapOf("from_screen" to fromScreen.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data object PerformanceOpenRoundsList : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_OPEN_ROUNDS_LIST,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * fromStat is a raw String rather than a typed value with a key, and it may be null, which
     * leaves a null "from_stat" entry.
     */
    data class PerformanceOpenStrokesGained(val fromScreen: StrokesGainedFromScreen, val fromStat: String?) : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_OPEN_STROKES_GAINED,
        properties = mapOf("from_screen" to fromScreen.key, "from_stat" to fromStat),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE)
    )

    data object PerformanceOpenUserScoring : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_OPEN_USER_SCORING,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data object PerformancePlanRoundCardDismissed : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_PLAN_ROUND_CARD_DISMISSED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data object PerformancePlanRoundCardTapped : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_PLAN_ROUND_CARD_TAPPED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )
}
