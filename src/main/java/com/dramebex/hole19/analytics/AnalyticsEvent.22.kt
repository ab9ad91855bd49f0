package com.dramebex.hole19.analytics

import androidx.compose.runtime.internal.StabilityInferred

// Analytics events: each one carries its event name, an optional properties map and the
// destinations it is sent to.

@StabilityInferred(parameters = 0)
sealed class AnalyticsEvent(
    val events: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    val destinations: Array<AnalyticsDestinations>,
) {

    /** Bottom nav: tapped Course Discovery. */
    @StabilityInferred(parameters = 0)
    data class NavCourseDiscoveryTap(val from: PlayGolfNavigation) : AnalyticsEvent(
        events = AnalyticsEvents.NAV_COURSE_DISCOVERY_TAP,
        properties = mapOf("from" to from.key),
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL,
            AnalyticsDestinations.BRAZE,
        ),
    )

    /** Bottom nav: Course Discovery badge shown. */
    data object NavCourseDiscoveryBadgeShow : AnalyticsEvent(
        events = AnalyticsEvents.NAV_COURSE_DISCOVERY_BADGE_SHOW,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** Bottom nav: tapped Community. */
    data object NavCommunityTap : AnalyticsEvent(
        events = AnalyticsEvents.NAV_COMMUNITY_TAP,
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL,
            AnalyticsDestinations.BRAZE,
        ),
    )

    /** Bottom nav: tapped Feed. */
    data object NavFeedTap : AnalyticsEvent(
        events = AnalyticsEvents.NAV_FEED_TAP,
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL,
            AnalyticsDestinations.BRAZE,
        ),
    )

    /** Bottom nav: tapped Performance tab. */
    data object NavPerformanceTap : AnalyticsEvent(
        events = AnalyticsEvents.NAV_PERFORMANCE_TAP,
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL,
            AnalyticsDestinations.BRAZE,
        ),
    )

    /** Bottom nav: tapped Profile tab. */
    data object NavProfileTap : AnalyticsEvent(
        events = AnalyticsEvents.NAV_PROFILE_TAP,
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL,
            AnalyticsDestinations.BRAZE,
        ),
    )

    /** App opened from a notification of the given `notificationType`. */
    data class OpenedAppWithNotification(val notificationType: NotificationType) : AnalyticsEvent(
        events = AnalyticsEvents.OPENED_APP_WITH_NOTIFICATION,
        properties = mapOf("notification_type" to notificationType.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Round setup: Add Players opened. `screen` says where it was opened from;
     * `group`, `position` and `team` are sent as given and may be null.
     */
    data class OpenAddPlayers(
        val screen: RoundSetupScreen,
        val group: Int?,
        val position: Int?,
        val team: TeamDefaultNames?,
    ) : AnalyticsEvent(
        events = AnalyticsEvents.OPEN_ADD_PLAYERS,
        properties = mapOf(
            "screen" to screen.key,
            "group" to group,
            "position" to position,
            "team" to team?.key,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Round setup: player settings opened from `screen`. `playerId` may be null;
     * `method` tells how the settings were opened.
     */
    data class OpenPlayerSettings(
        val screen: RoundSetupScreen,
        val playerId: String?,
        val method: OpenPlayerSettingsMethod,
    ) : AnalyticsEvent(
        events = AnalyticsEvents.OPEN_PLAYER_SETTINGS,
        properties = mapOf(
            "screen" to screen.key,
            "player_id" to playerId,
            "method" to method.key,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** Round setup: round details opened from `screen`. */
    data class OpenRoundDetails(
        val screen: RoundSetupScreen,
        val scheduleTime: String?,
        val setupTime: String?,
        val isInviteLink: Boolean,
    ) : AnalyticsEvent(
        events = AnalyticsEvents.OPEN_ROUND_DETAILS,
        properties = mapOf(
            "screen" to screen.key,
            "schedule_time" to scheduleTime,
            "setup_time" to setupTime,
            "is_invite_link" to isInviteLink,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** My Bag opened. `fromScreen` is the screen it was opened from. */
    data class OpenMyBag(
        val fromScreen: MyBagFromScreen,
    ) : AnalyticsEvent(
        events = AnalyticsEvents.OPEN_MY_BAG,
        properties = mapOf("from_screen" to fromScreen.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )
}
