/*
 * Builds analytics events as subclasses that each pair a fixed event identifier with a property
 * map and an array of destinations. Each nested data class takes typed fields, turns enum-like
 * values into their key strings, and passes the result to the base constructor, so a sender can
 * read event, properties and destinations the same way for any event. Every event shown goes only
 * to the MIXPANEL destination.
 */
package com.dramebex.hole19.analytics

/**
 * Property values may be null, and the map defaults to empty when a subclass passes none.
 */
abstract class AnalyticsEvent (
    open val event: AnalyticsEvents,
    open val properties: Map<String, Any?> = emptyMap(),
    open val destinations: Array<AnalyticsDestinations>
) {

    /**
     * The map is built once at construction, so it reflects the constructor arguments.
     */
    data class RoundInviteListOpen(
        val screen: RoundInvitationScreen,
        val countInvites: Int
        ) : AnalyticsEvent(
            AnalyticsEvents.ROUND_INVITE_LIST_OPEN,
            mapOf(
                "screen" to screen.key,
                "count_invites" to countInvites
            ),
            arrayOf(AnalyticsDestinations.MIXPANEL)
        )
    data class RoundInviteListSelect(
        val screen: RoundInvitationScreen,
        val listPosition: Int
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_INVITE_LIST_SELECT,
        mapOf(
            "screen" to screen.key,
            "list_position" to listPosition
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * A null token is kept as a null value under its key, not dropped from the map.
     */
    data class RoundInviteDismissed(
        val type: InvitationType,
        val screen: RoundInvitationScreen,
        val method: DismissMethod,
        val roundGroupCreationToken: String?
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_INVITE_DISMISSED,
        mapOf(
            "type" to type.key,
            "screen" to screen.key,
            "method" to method.key,
            "round_group_creation_token" to roundGroupCreationToken
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )
    /**
     * This key is spelled "startType", unlike the snake_case keys elsewhere, so consumers must
     * match it exactly.
     */
    data class RoundInviteNotificationTap(
        val startType: RoundStartType,
        val currentTime: String
    ) : AnalyticsEvent(
            AnalyticsEvents.ROUND_INVITE_NOTIFICATION_TAP,
            mapOf(
                "startType" to startType.key,
                "current_time" to currentTime
            ),
            arrayOf(AnalyticsDestinations.MIXPANEL)
        )
    /**
     * A null startType yields a null value for "startType" through the safe call.
     */
    data class RoundInviteQrcodeTap(
        val screen: RoundInviteShareScreen,
        val startType: RoundStartType?,
        val context: RoundInviteShareContext,
    ) : AnalyticsEvent(
            AnalyticsEvents.ROUND_INVITE_QRCODE_TAP,
            mapOf(
                "screen" to screen.key,
                "startType" to startType?.key,
                "context" to context.key
            ),
            arrayOf(AnalyticsDestinations.MIXPANEL)
        )

}
