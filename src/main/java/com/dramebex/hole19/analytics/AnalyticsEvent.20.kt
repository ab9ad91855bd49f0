/*
 * Defines a closed set of analytics events, where each subtype fixes its event id, builds a
 * property map from its constructor values, and picks the destinations it is sent to. Enum-like
 * arguments are stored by their key, so a consumer can read event, properties and destinations
 * from the base class without knowing the subtype. Every event goes to MIXPANEL, and MoreOpen is
 * the only one also sent to BRAZE.
 */
package com.dramebex.hole19.analytics

/**
 * Analytics event types. Each one passes its event name, properties and destinations
 * to the base constructor.
 */
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    val destinations: Array<AnalyticsDestinations>,
) {

    /**
     * A null hole or playerCount still keeps its key in the map, with a null value, so "hole" and
     * "player_count" are always present.
     */
    data class LeaderboardOpen(
        val screen: LeaderboardsFromScreen,
        val hole: Int?,
        val playerCount: Int?,
        val type: LeaderboardType,
    ) : AnalyticsEvent(
        AnalyticsEvents.LEADERBOARD_OPEN, mapOf(
            "screen" to screen.key,
            "hole" to hole,
            "player_count" to playerCount,
            "type" to type.key,
        ), arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Uses the same two property keys as LeaderboardSetupPromptPresented, so dismissed and
     * presented prompts can be compared on from_screen and startType.
     */
    data class LeaderboardSetupPromptDismissed(
        val fromScreen: LeaderboardNameScreen,
        val startType: RoundStartType,
    ) : AnalyticsEvent(
        AnalyticsEvents.LEADERBOARD_SETUP_PROMPT_DISMISSED, mapOf(
            "from_screen" to fromScreen.key,
            "startType" to startType.key,
        ), arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class LeaderboardSetupPromptPresented(
        val fromScreen: LeaderboardNameScreen,
        val startType: RoundStartType,
    ) : AnalyticsEvent(
        AnalyticsEvents.LEADERBOARD_SETUP_PROMPT_PRESENTED, mapOf(
            "from_screen" to fromScreen.key,
            "startType" to startType.key,
        ), arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class LeaderboardToggleMode(
        val fromMode: ScoringMode,
        val toMode: ScoringMode,
    ) : AnalyticsEvent(
        AnalyticsEvents.LEADERBOARD_TOGGLE_MODE, mapOf(
            "from_mode" to fromMode.key, "to_mode" to toMode.key
        ), arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Uses the same from_mode and to_mode keys as LeaderboardToggleMode, so the two toggles are
     * told apart only by their event id.
     */
    data class LeaderboardToggleNet(
        val fromMode: ScoringType,
        val toMode: ScoringType,
    ) : AnalyticsEvent(
        AnalyticsEvents.LEADERBOARD_TOGGLE_NET, mapOf(
            "from_mode" to fromMode.key, "to_mode" to toMode.key
        ), arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class MappingRequest(
        val fromScreen: MappingRequestSource
    ) : AnalyticsEvent(
        AnalyticsEvents.MAPPING_REQUEST, mapOf(
            "from_screen" to fromScreen.key
        ), arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Passes no properties, so properties stays null rather than an empty map.
     */
    data object MoreBagUpdate :
        AnalyticsEvent(AnalyticsEvents.MORE_BAG_UPDATE, destinations = arrayOf(AnalyticsDestinations.MIXPANEL))

    data object MoreHelpClick :
        AnalyticsEvent(AnalyticsEvents.MORE_HELP_CLICK, destinations = arrayOf(AnalyticsDestinations.MIXPANEL))

    /**
     * Listing two destinations sends this event to both MIXPANEL and BRAZE.
     */
    data class MoreOpen(
        val fromScreen: MoreFromScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.MORE_OPEN, mapOf(
            "from_screen" to fromScreen.key,
        ), arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE)
    )
}
