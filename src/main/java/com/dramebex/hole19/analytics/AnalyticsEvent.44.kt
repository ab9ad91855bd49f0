/*
 * Defines concrete analytics events as data classes nested in the base type. Each one passes its
 * fixed event constant, a parameter map built from its own constructor values, and a single
 * Mixpanel destination up to the superclass constructor. Every map lists the same keys whatever
 * the values are, so a null round or course identity is sent as a null entry rather than dropped.
 */
package com.dramebex.hole19.analytics

// Base type for analytics events: an event name, its parameters and the destinations it is sent to.
abstract class AnalyticsEvent(
    val event: AnalyticsEvents,
    val params: Map<String, Any?>,
    val destinations: Array<AnalyticsDestinations>,
) {
    /**
     * Only the constructor properties take part in equals and hashCode, because params and
     * destinations are derived from them in the superclass call.
     */
    data class RoundGpsAndSensorDataUploaded(
        val roundId: Long?,
        val creationToken: String,
        val courseIdentityId: String?,
        val courseName: String,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_GPS_AND_SENSOR_DATA_UPLOADED,
        params = mapOf(
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Carries the same four round fields as the upload event, plus the started-round count as an
     * Int.
     */
    data class RoundIncompleteScorePresented(
        val roundId: Long?,
        val creationToken: String,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_INCOMPLETE_SCORE_PRESENTED,
        params = mapOf(
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Values of the three typed fields are sent by their key property rather than the object
     * itself, while privateMode is sent as a raw Boolean.
     */
    data class RoundInviteAccepted(
        val startType: RoundStartType,
        val screen: RoundInvitationScreen,
        val setupTime: String?,
        val acceptTime: String,
        val scheduleTime: String?,
        val roundGroupCreationToken: String?,
        val inviteMethod: RoundInviteMethod,
        val privateMode: Boolean,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_INVITE_ACCEPTED,
        params = mapOf(
            "startType" to startType.key,
            "screen" to screen.key,
            "setup_time" to setupTime,
            "accept_time" to acceptTime,
            "schedule_time" to scheduleTime,
            "round_group_creation_token" to roundGroupCreationToken,
            "invite_method" to inviteMethod.key,
            "private_mode" to privateMode,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

}
