/*
 * Defines the analytics records for round-invitation share taps, invitation rejections and opening
 * the scorecard mid-round, all sealed under one base event. Each record's constructor fixes its
 * event name, builds a string-keyed properties map from its own fields, and targets only the
 * Mixpanel destination. Enum-like fields are reduced to their `key` before entering the map, while
 * plain values go in unchanged.
 */
package com.dramebex.hole19.analytics

// Base analytics event. This part holds the nested event types for round invitations (rejections and
// share actions) and for opening the scorecard during a round. Each one passes its event, its properties
// and its destinations up to the base event.
sealed class AnalyticsEvent(
    val name: AnalyticsEvents,
    val properties: Map<String, Any?>,
    val destinations: Array<AnalyticsDestinations>
) {

    // ======= Round: Invitations =======

    data class RoundInviteShareTap(
        val startType: RoundStartType,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.ROUND_INVITE_SHARE_TAP,
        properties = mapOf("startType" to startType.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * A null `startType` does not remove the key: `startType?.key` yields null, so the map still
     * holds "startType" mapped to null. Anything reading these properties must handle null values
     * under keys that are present.
     */
    data class RoundInviteShareLinkTap(
        val screen: RoundInviteShareScreen,
        val startType: RoundStartType?,
        val context: RoundInviteShareContext,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.ROUND_INVITE_SHARE_LINK_TAP,
        properties = mapOf(
            "screen" to screen.key,
            "startType" to startType?.key,
            "context" to context.key,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The three times are strings passed through as given, with no formatting or parsing here.
     * Only `rejectTime` is required, and a null `setupTime` or `scheduleTime` stays in the map as
     * a null entry. The keys mix styles, with "startType" in camelCase beside snake_case
     * "setup_time", so consumers must match them exactly.
     */
    data class RoundInviteRejected(
        val startType: RoundStartType,
        val screen: RoundInvitationScreen,
        val setupTime: String?,
        val rejectTime: String,
        val scheduleTime: String?,
        val roundGroupCreationToken: String?,
        val inviteMethod: RoundInviteMethod,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.ROUND_INVITE_REJECTED,
        properties = mapOf(
            "startType" to startType.key,
            "screen" to screen.key,
            "setup_time" to setupTime,
            "reject_time" to rejectTime,
            "schedule_time" to scheduleTime,
            "round_group_creation_token" to roundGroupCreationToken,
            "invite_method" to inviteMethod.key,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    // ======= Round: In-round scorecard entry =======

    data class RoundOpenScorecardInRound(
        val method: ScorecardMethod,
        val roundId: Long?,
        val creationToken: String,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.ROUND_OPEN_SCORECARD_IN_ROUND,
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
}
