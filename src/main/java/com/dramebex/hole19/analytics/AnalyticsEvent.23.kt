/*
 * Defines a closed set of analytics events. Each nested type picks a fixed AnalyticsEvents name
 * and builds its property map from its own constructor values. Every event shown sends only to
 * Mixpanel. Callers build an event and read name, properties and destinations from the base class,
 * and because the class is sealed, a when over it can cover every case.
 */
package com.dramebex.hole19.analytics

// Each nested type passes its event name, properties and destinations to the AnalyticsEvent
// constructor and keeps its own fields.
sealed class AnalyticsEvent(
    val name: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    val destinations: Array<AnalyticsDestinations>,
) {

    /**
     * The screen and startType values are stored by their key rather than as objects, so the map
     * holds only those keys, the flag and the player count.
     */
    data class OrganiserControlToggle(
        val screen: Screen,
        val enabled: Boolean,
        val numberOfPlayers: Int,
        val startType: RoundStartType,
    ) : AnalyticsEvent(
        AnalyticsEvents.ORGANISER_CONTROL_TOGGLE,
        mapOf(
            "screen" to screen.key,
            "enabled" to enabled,
            "number_of_players" to numberOfPlayers,
            "startType" to startType.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class OttoRoundReportCgTap(
        val drillPlanId: String,
        val drillPlanName: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_CG_TAP,
        mapOf(
            "drill_plan_id" to drillPlanId,
            "drill_plan_name" to drillPlanName,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class OttoRoundReportClaimFailed(
        val error: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_CLAIM_FAILED,
        mapOf("error" to error),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class OttoRoundReportClaimOpened(
        val context: OttoReportClaimContext,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_CLAIM_OPENED,
        mapOf("context" to context.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * This event has no fields, so properties falls back to its default of null, not an empty map,
     * and readers must handle null.
     */
    data object OttoRoundReportClaimSuccess : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_CLAIM_SUCCESS,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The Float duration is passed as it is, with no rounding or unit change.
     */
    data class OttoRoundReportClose(
        val duration: Float,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_CLOSE,
        mapOf("duration" to duration),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class OttoRoundReportFeedback(
        val feedback: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_FEEDBACK,
        mapOf("feedback" to feedback),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * This event uses the same "feedback" key as OttoRoundReportFeedback, so only the event name
     * tells the two apart.
     */
    data class OttoRoundReportFeedbackDetails(
        val feedback: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_FEEDBACK_DETAILS,
        mapOf("feedback" to feedback),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Both values go into one map, so a failed load reports its error and how long it took
     * together.
     */
    data class OttoRoundReportLoadFailed(
        val error: String,
        val duration: Float,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_LOAD_FAILED,
        mapOf(
            "error" to error,
            "duration" to duration,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )
}
