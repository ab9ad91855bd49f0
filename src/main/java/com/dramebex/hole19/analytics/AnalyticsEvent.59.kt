package com.dramebex.hole19.analytics

// Nested event types for the round summary screen.
// Each one passes its event, properties and destinations to the base class.
abstract class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?>,
    val destinations: Array<AnalyticsDestinations>
) {
    // -------------------------------------------------------------------------
    // Round Summary events
    // -------------------------------------------------------------------------

    data class RoundSummaryMissingDataCardDismissed(
        val state: RoundSummaryMissingDataType,
        val roundId: Long
    ) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_SUMMARY_MISSING_DATA_CARD_DISMISSED,
        properties = mapOf(
            "state" to state.key,
            "round_id" to roundId
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Uses the same keys as the dismissed event, so a shown card and its dismissal can be paired
     * by state and round_id.
     */
    data class RoundSummaryMissingDataCardShown(
        val state: RoundSummaryMissingDataType,
        val roundId: Long
    ) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_SUMMARY_MISSING_DATA_CARD_SHOWN,
        properties = mapOf(
            "state" to state.key,
            "round_id" to roundId
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Unlike the missing-data card events, roundId may be null here, and "round_id" is then sent
     * as null.
     */
    data class RoundSummaryMoreMenuOpened(val roundId: Long?) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_SUMMARY_MORE_MENU_OPENED,
        properties = mapOf("round_id" to roundId),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * A null roundId, courseId or courseIdentityId is still sent as a key with a null value rather
     * than being left out, and the map keeps this key order.
     */
    data class RoundSummaryOpen(
        val fromScreen: RoundSummaryFromScreen,
        val roundId: Long?,
        val creationToken: String,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int
    ) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_SUMMARY_OPEN,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * hole is sent as given, with no range check here.
     */
    data class RoundSummaryPlayByPlayHoleChanged(val roundId: Long?, val hole: Int) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_SUMMARY_PLAY_BY_PLAY_HOLE_CHANGED,
        properties = mapOf("round_id" to roundId, "hole" to hole),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class RoundSummaryPlayByPlayTapped(val roundId: Long?) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_SUMMARY_PLAY_BY_PLAY_TAPPED,
        properties = mapOf("round_id" to roundId),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Sends the screen key under "screen", not "from_screen" as RoundSummaryOpen does.
     */
    data class RoundSummaryPostMessageCancel(val screen: RoundSummaryFromScreen) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_SUMMARY_POST_MESSAGE_CANCEL,
        properties = mapOf("screen" to screen.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

}
