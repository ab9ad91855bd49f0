/*
 * Defines the closed set of analytics events the app can report. Each subtype fixes its event
 * identifier, turns its constructor values into a map keyed by snake_case strings, and names its
 * destinations, which are only Mixpanel here. Enum-typed values are sent as their key, not as the
 * enum itself. Null values stay in the map as null entries rather than being dropped.
 */
package com.dramebex.hole19.analytics

// Each event type passes its analytics event, its properties and the destinations it is sent to
// to the base class.
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    vararg val targets: AnalyticsDestinations,
) {
    /**
     * All nine properties are always present in the map. For example, a share without a round or
     * sponsor still sends "round_id" and "sponsor_campaign_id" mapped to null. roundStartedNumber
     * is the only non-null number here.
     */
    data class OutboundSharePrompt(
        val fromScreen: OutboundShareFromScreen,
        val shareType: OutboundShareType,
        val sponsorCampaignId: String?,
        val roundId: Long?,
        val creationToken: String?,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String?,
        val roundStartedNumber: Int,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.OUTBOUND_SHARE_PROMPT,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "share_type" to shareType.key,
            "sponsor_campaign_id" to sponsorCampaignId,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
        ),
        AnalyticsDestinations.MIXPANEL,
    )

    /**
     * The map keeps "selected_club" even when selectedClub is null.
     */
    data class PerformanceClubStatsOpenClub(
        val selectedClub: String?,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_CLUB_STATS_OPEN_CLUB,
        properties = mapOf(
            "selected_club" to selectedClub,
        ),
        AnalyticsDestinations.MIXPANEL,
    )

    /**
     * targets is passed by name with a spread array because properties is left at its null
     * default. A bare positional destination would land in the properties slot.
     */
    data object PerformanceDispersionChartDiscover : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_DISPERSION_CHART_DISCOVER,
        targets = *arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data object PerformanceDistributionChartDiscover : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_DISTRIBUTION_CHART_DISCOVER,
        targets = *arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * canUse is sent as a raw Boolean under "can_use".
     */
    data class PerformanceHandicapDetailsTapHandicapCalculator(
        val canUse: Boolean,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_HANDICAP_DETAILS_TAP_HANDICAP_CALCULATOR,
        properties = mapOf(
            "can_use" to canUse,
        ),
        AnalyticsDestinations.MIXPANEL,
    )

    data class PerformanceHistoricalChartDiscover(
        val chartType: HistoricalChartType,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_HISTORICAL_CHART_DISCOVER,
        properties = mapOf(
            "chart_type" to chartType.key,
        ),
        AnalyticsDestinations.MIXPANEL,
    )

    /**
     * from and to are sent as raw Booleans under the literal keys "from" and "to", next to the
     * chart and line keys.
     */
    data class PerformanceHistoricalChartLineAction(
        val chartType: HistoricalChartType,
        val lineType: HistoricalChartLineType,
        val from: Boolean,
        val to: Boolean,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.PERFORMANCE_HISTORICAL_CHART_LINE_ACTION,
        properties = mapOf(
            "chart_type" to chartType.key,
            "line_type" to lineType.key,
            "from" to from,
            "to" to to,
        ),
        AnalyticsDestinations.MIXPANEL,
    )
}
