/*
 * Describes the analytics events for performance stats filters, the performance upgrade footer,
 * the play-golf tooltip and strokes-gained club segmentation. Each subtype fixes its event name
 * and destinations, and builds its property map from its own constructor values, so a consumer
 * only needs to read event, properties and destinations from the sealed base type. Every subtype
 * shown here sends only to MIXPANEL.
 */
package com.dramebex.hole19.analytics

/**
 * The properties map is null when a subtype passes none, as PlayGolfTooltipFindCourseTapped does,
 * so readers must handle null separately from an empty map.
 */
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    val destinations: Array<AnalyticsDestinations>
) {
    /**
     * Property values store each parameter's key rather than the object itself.
     */
    data class PerformanceStatsFilterOpen(
        val fromScreen: PerformanceFilterFromScreen,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_STATS_FILTER_OPEN,
        properties = mapOf(
            "from_screen" to fromScreen.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Nullable inputs still add their key, with a null value. For example, with no quick filter
     * chosen, "date_filter_quick_filter" maps to null instead of being left out.
     */
    data class PerformanceStatsFilterApplied(
        val fromScreen: PerformanceFilterFromScreen,
        val courseFilterUsed: Boolean,
        val courseFilterCount: Int?,
        val gameModesFilterUsed: Boolean,
        val gameModesFilterCount: Int?,
        val dateFilterUsed: Boolean,
        val dateFilterQuickFilter: QuickFilter?,
        val dateFilterPeriodInDays: Int?,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_STATS_FILTER_APPLIED,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "course_filter_used" to courseFilterUsed,
            "course_filter_count" to courseFilterCount,
            "game_modes_filter_used" to gameModesFilterUsed,
            "game_modes_filter_count" to gameModesFilterCount,
            "date_filter_used" to dateFilterUsed,
            "date_filter_quick_filter" to dateFilterQuickFilter?.key,
            "date_filter_period_in_days" to dateFilterPeriodInDays,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class PerformanceStatsFilterReset(
        val fromScreen: PerformanceFilterFromScreen,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_STATS_FILTER_RESET,
        properties = mapOf(
            "from_screen" to fromScreen.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class PerformanceUpgradeFooterTapped(
        val fromScreen: PremiumFromScreen,
        val performanceCard: PerformanceCard,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_UPGRADE_FOOTER_TAPPED,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "performance_card" to performanceCard.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * A singleton with no parameters, so it uses the base null properties.
     */
    data object PlayGolfTooltipFindCourseTapped : AnalyticsEvent(
        event = AnalyticsEvents.PLAY_GOLF_TOOLTIP_FIND_COURSE_TAPPED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The selected segmentation goes under the generic "type" key, not a name tied to the
     * segmentation.
     */
    data class PerformanceStrokesGainedClubSegmentationChange(
        val type: StrokesGainedClubSegmentation
    ) : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_STROKES_GAINED_CLUB_SEGMENTATION_CHANGE,
        properties = mapOf("type" to type.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

}
