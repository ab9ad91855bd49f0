package com.dramebex.hole19.analytics

// Analytics events. Each one passes its event, its properties and its
// destinations up to the base class.
sealed class AnalyticsEvent(
    val eventName: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    val to: Array<AnalyticsDestinations> = emptyArray(),
) {
    /**
     * Properties carry each value's key rather than the chart type or segmentation object itself.
     */
    data class PerformanceHistoricalChartSegmentationChange(
        val chartType: HistoricalChartType,
        val segmentation: HistoricalChartTypeSegmentation,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_HISTORICAL_CHART_SEGMENTATION_CHANGE,
        mapOf(
            "chart_type" to chartType.key,
            "segmentation" to segmentation.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class PerformanceInsightDismissed(
        val type: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_DISMISSED,
        mapOf("type" to type),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data objects pass no properties, so their properties stay null rather than an empty map.
     * Only the destinations are set, by name.
     */
    data object PerformanceInsightIntroDismissTapped : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_INTRO_DISMISS_TAPPED,
        to = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data object PerformanceInsightIntroMainActionTapped : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_INTRO_MAIN_ACTION_TAPPED,
        to = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data object PerformanceInsightIntroShown : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_INTRO_SHOWN,
        to = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * "can_use" and "type" use the same keys as PerformanceInsightTapped, so both events report
     * these under matching property names.
     */
    data class PerformanceInsightLoaded(
        val canUse: Boolean,
        val type: String,
        val fromCache: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_LOADED,
        mapOf(
            "can_use" to canUse,
            "type" to type,
            "from_cache" to fromCache,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data object PerformanceInsightNotEnoughDataDismissed : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_NOT_ENOUGH_DATA_DISMISSED,
        to = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data object PerformanceInsightNotEnoughDataTapped : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_NOT_ENOUGH_DATA_TAPPED,
        to = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data object PerformanceInsightNotEnoughRoundsDismissed : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_NOT_ENOUGH_ROUNDS_DISMISSED,
        to = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data object PerformanceInsightNotEnoughRoundsTapped : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_NOT_ENOUGH_ROUNDS_TAPPED,
        to = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * This is the only event here that also goes to Braze. The others are sent to Mixpanel alone,
     * so adding a destination changes only this event.
     */
    data class PerformanceInsightTapped(
        val canUse: Boolean,
        val type: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_INSIGHT_TAPPED,
        mapOf(
            "can_use" to canUse,
            "type" to type,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE),
    )

    /**
     * A null fromStat still sends the "from_stat" key, with a null value. The property is always
     * present, though it may be empty.
     */
    data class PerformanceOpenClubStats(
        val fromStat: ClubStat?,
    ) : AnalyticsEvent(
        AnalyticsEvents.PERFORMANCE_OPEN_CLUB_STATS,
        mapOf("from_stat" to fromStat?.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

}
