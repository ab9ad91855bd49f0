/*
 * Builds round summary and round takeaway analytics events as data classes, each fixing its event
 * name, property map and destination list in the call to the sealed base constructor. Every
 * property map is built once at construction from the constructor values, under snake_case keys,
 * and every shown event goes only to Mixpanel.
 */
package com.dramebex.hole19.analytics

// Base type of the analytics events; each event passes its event name, properties and
// destinations to the constructor. Shown here are the round summary and round takeaway events.
internal sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?>,
    val destinations: Array<AnalyticsDestinations>
) {

    /**
     * Both message values may be null; mapOf keeps the from_message and to_message keys with null
     * values rather than dropping them, and screen is logged through its key, not the object
     * itself.
     */
    data class RoundSummaryPostMessageDone(
        val screen: RoundSummaryFromScreen,
        val fromMessage: String?,
        val toMessage: String?
    ) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_SUMMARY_POST_MESSAGE_DONE,
        properties = mapOf("screen" to screen.key, "from_message" to fromMessage, "to_message" to toMessage),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class RoundSummaryPostMessageOpen(val screen: RoundSummaryFromScreen) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_SUMMARY_POST_MESSAGE_OPEN,
        properties = mapOf("screen" to screen.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * A null roundId still yields a one-entry map, {"round_id" to null}; the tooltip shown event
     * below builds the same map.
     */
    data class RoundSummaryScorecardTooltipDismissed(val roundId: Long?) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_SUMMARY_SCORECARD_TOOLTIP_DISMISSED,
        properties = mapOf("round_id" to roundId),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class RoundSummaryScorecardTooltipShown(val roundId: Long?) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_SUMMARY_SCORECARD_TOOLTIP_SHOWN,
        properties = mapOf("round_id" to roundId),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class RoundSummaryShareEducationShown(val roundId: Long?) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_SUMMARY_SHARE_EDUCATION_SHOWN,
        properties = mapOf("round_id" to roundId),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The tap type is logged through type.key, so its property value is whatever key the chosen
     * RoundSummaryStrokesGainedTapType carries.
     */
    data class RoundSummaryStrokesGainedTapped(
        val type: RoundSummaryStrokesGainedTapType,
        val roundId: Long?
    ) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_SUMMARY_STROKES_GAINED_TAPPED,
        properties = mapOf("type" to type.key, "round_id" to roundId),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * This event and RoundTakeawayTapped build identical property maps from the same two values;
     * only the event name differs.
     */
    data class RoundTakeawayShown(val type: RoundTakeawayType, val roundId: Long?) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_TAKEAWAY_SHOWN,
        properties = mapOf("type" to type.key, "round_id" to roundId),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class RoundTakeawayTapped(val type: RoundTakeawayType, val roundId: Long?) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_TAKEAWAY_TAPPED,
        properties = mapOf("type" to type.key, "round_id" to roundId),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )
}
