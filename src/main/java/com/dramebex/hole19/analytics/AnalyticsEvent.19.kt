/*
 * Defines a closed set of analytics events, each pairing a fixed event identifier with a property
 * map built from its constructor values and an array of destinations. Subclasses build their map
 * once, at construction, from their own fields, and enum-like arguments contribute their key
 * rather than themselves. Every event shown here is sent only to MIXPANEL.
 */
package com.dramebex.hole19.analytics

/**
 * properties defaults to null, so an event with no data carries null rather than an empty map, and
 * individual values in a map may also be null.
 */
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    val destinations: Array<AnalyticsDestinations>
) {
    data class InviteFriendsPromptPresented(
        val type: InviteFriendsPromptType,
        val fromScreen: InviteFriendsPromptFromScreen
    ) : AnalyticsEvent(
        event = AnalyticsEvents.INVITE_FRIENDS_PROMPT_PRESENTED,
        properties = mapOf(
            "type" to type.key,
            "from_screen" to fromScreen.key
        ),
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL
        )
    )

    /**
     * A null inviteId still produces an "invite_id" entry, mapped to null, rather than leaving the
     * key out.
     */
    data class InviteLinkProcessed(
        val inviteId: String?
    ) : AnalyticsEvent(
        event = AnalyticsEvents.INVITE_LINK_PROCESSED,
        properties = mapOf(
            "invite_id" to inviteId
        ),
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL
        )
    )

    data class IosRequestedAppTrackingTransparencyAuthorization(
        val authorized: Boolean
    ) : AnalyticsEvent(
        event = AnalyticsEvents.IOS_REQUESTED_APP_TRACKING_TRANSPARENCY_AUTHORIZATION,
        properties = mapOf(
            "authorized" to authorized
        ),
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL
        )
    )

    /**
     * Being a data object with no values, this event relies on the null default for properties.
     */
    data object JoinGroup : AnalyticsEvent(
        event = AnalyticsEvents.JOIN_GROUP,
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL
        )
    )

    data class LeaderboardClose(
        val hasScrolled: Boolean,
        val method: DismissMethod
    ) : AnalyticsEvent(
        event = AnalyticsEvents.LEADERBOARD_CLOSE,
        properties = mapOf(
            "has_scrolled" to hasScrolled,
            "method" to method.key
        ),
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL
        )
    )

    /**
     * Shares its property keys with LeaderboardExpandRow and differs only in the event identifier;
     * position is passed through unchecked.
     */
    data class LeaderboardCollapseRow(
        val position: Int,
        val player: String?
    ) : AnalyticsEvent(
        event = AnalyticsEvents.LEADERBOARD_COLLAPSE_ROW,
        properties = mapOf(
            "position" to position,
            "player" to player
        ),
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL
        )
    )

    data class LeaderboardExpandRow(
        val position: Int,
        val player: String?
    ) : AnalyticsEvent(
        event = AnalyticsEvents.LEADERBOARD_EXPAND_ROW,
        properties = mapOf(
            "position" to position,
            "player" to player
        ),
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL
        )
    )

    /**
     * The start type key is spelled "startType", not snake case like the other keys, and
     * LeaderboardNameTap uses the same spelling.
     */
    data class LeaderboardNameSave(
        val fromScreen: LeaderboardNameScreen,
        val startType: RoundStartType
    ) : AnalyticsEvent(
        event = AnalyticsEvents.LEADERBOARD_NAME_SAVE,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "startType" to startType.key
        ),
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL
        )
    )

    /**
     * Unlike LeaderboardNameSave, fromScreen here is a Screen, so the two events draw
     * "from_screen" values from different types.
     */
    data class LeaderboardNameTap(
        val fromScreen: Screen,
        val startType: RoundStartType
    ) : AnalyticsEvent(
        event = AnalyticsEvents.LEADERBOARD_NAME_TAP,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "startType" to startType.key
        ),
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL
        )
    )

}
