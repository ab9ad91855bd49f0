/*
 * Builds the flyover screen's analytics events: each data class's constructor turns its own fields
 * into a fixed event name, a property map keyed in snake_case, and a destination array holding
 * only Mixpanel. Button enums add their key string rather than the enum itself.
 */
package com.dramebex.hole19.analytics

// Base type for analytics events. Each nested event, such as the flyover screen events (bottom bar
// button taps, button taps, and deleting a tracked shot), passes its name, properties and
// destinations up to the base class.
sealed class AnalyticsEvent(
    val name: AnalyticsEvents,
    val properties: Map<String, Any?>,
    val destinations: Array<AnalyticsDestinations>) {

    /**
     * Sends the button key plus round and course context. The nullable round id, token, course ids
     * and round number stay in the map as null values rather than being dropped. Course name and
     * the in-round flag are always non-null.
     */
    data class FlyoverBottomBarButtonTapped(val buttonType: FlyoverBottomBarButtonType, val roundId: Long?, val creationToken: String?, val courseId: String?, val courseIdentityId: String?, val courseName: String, val roundStartedNumber: Int?, val inRound: Boolean) :
        AnalyticsEvent(
            AnalyticsEvents.FLYOVER_BOTTOM_BAR_BUTTON_TAPPED,
            mapOf(
                "button_type" to buttonType.key,
                "round_id" to roundId,
                "creation_token" to creationToken,
                "course_id" to courseId,
                "course_identity_id" to courseIdentityId,
                "course_name" to courseName,
                "round_started_number" to roundStartedNumber,
                "in_round" to inRound), arrayOf(AnalyticsDestinations.MIXPANEL))

    /**
     * Carries the same eight keys as the bottom bar event, plus new_value, which is a nullable
     * Boolean that also stays in the map when null.
     */
    data class FlyoverButtonTapped(val buttonType: FlyoverButtonType, val roundId: Long?, val creationToken: String?, val courseId: String?, val courseIdentityId: String?, val courseName: String, val roundStartedNumber: Int?, val inRound: Boolean, val newValue: Boolean?) :
        AnalyticsEvent(
            AnalyticsEvents.FLYOVER_BUTTON_TAPPED,
            mapOf(
                "button_type" to buttonType.key,
                "round_id" to roundId,
                "creation_token" to creationToken,
                "course_id" to courseId,
                "course_identity_id" to courseIdentityId,
                "course_name" to courseName,
                "round_started_number" to roundStartedNumber,
                "in_round" to inRound,
                "new_value" to newValue), arrayOf(AnalyticsDestinations.MIXPANEL))

    /**
     * Carries no round or course context, only three integers. For example, deleting shot 2 of 4
     * on hole 7 gives shot_sequence=2, shot_count=4 and hole=7.
     */
    data class FlyoverDeleteTrackedShot(val shotSequence: Int, val shotCount: Int, val hole: Int) :
        AnalyticsEvent(
            AnalyticsEvents.FLYOVER_DELETE_TRACKED_SHOT,
            mapOf(
                "shot_sequence" to shotSequence,
                "shot_count" to shotCount,
                "hole" to hole), arrayOf(AnalyticsDestinations.MIXPANEL))

}
