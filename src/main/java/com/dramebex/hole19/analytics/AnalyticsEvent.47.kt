/*
 * Each event pairs an AnalyticsEvents name with a property map and an array of destinations, all
 * fixed in the superclass constructor call so that a subclass instance carries ready-to-send data.
 * Subclasses turn their typed fields into snake_case keys, store enum-like arguments by their key,
 * and keep nullable ids as null values rather than dropping them.
 */
package com.dramebex.hole19.analytics

// Nested event types for the round scorecard, tab bar, players list and report screens.
abstract class AnalyticsEvent(
    val name: AnalyticsEvents,
    val properties: Map<String, Any?>,
    val destinations: Array<AnalyticsDestinations>,
) {
    /**
     * Data class equality and copy use only the constructor fields, and the map is rebuilt from
     * them on each construction, so a copy with a new roundId also gets a new round_id entry.
     */
    data class RoundOpenScorecardSummary(
        val method: ScorecardMethod,
        val roundId: Long?,
        val creationToken: String,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.ROUND_OPEN_SCORECARD_SUMMARY,
        properties = mapOf(
            "method" to method.key,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Carries the same round fields as the scorecard event except method, and adds the gesture's
     * key.
     */
    data class RoundOpenTabBar(
        val roundId: Long?,
        val creationToken: String,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int,
        val gesture: TabBarPresentationGesture,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.ROUND_OPEN_TAB_BAR,
        properties = mapOf(
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
            "gesture" to gesture.key,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class RoundPlayersListOpen(
        val screen: RoundPlayersFromScreen,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.ROUND_PLAYERS_LIST_OPEN,
        properties = mapOf("screen" to screen.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * A null roundId still yields a round_id entry that maps to null.
     */
    data class RoundReportOpen(
        val fromScreen: RoundReportFromScreen,
        val roundId: Long?,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.ROUND_REPORT_OPEN,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "round_id" to roundId,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )
}
