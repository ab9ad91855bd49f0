/*
 * Defines a closed set of analytics events, each pairing a fixed event name with an optional
 * property map and the destinations it goes to. Each subtype builds its map once, at construction,
 * from its own constructor values, turning enum-like arguments into their key values. Events
 * without data are singletons and leave the map null. Every event shown is routed only to
 * Mixpanel.
 */
package com.dramebex.hole19.analytics

/**
 * A null properties map means the event carries no payload, which is distinct from an empty map.
 */
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any>? = null,
    val destinations: Array<AnalyticsDestinations>
) {
    /**
     * As a plain object, unlike the data objects below, it has no generated readable toString.
     */
    object AddMembersFromProfile : AnalyticsEvent(
        event = AnalyticsEvents.ADD_MEMBERS_FROM_PROFILE,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Because this is a data class, equality and hashing use only screen and filterType, not the
     * inherited map.
     */
    data class AddPlayersFilter(
        val screen: RoundSetupScreen,
        val filterType: FilterAddPlayer
    ) : AnalyticsEvent(
        event = AnalyticsEvents.ADD_PLAYERS_FILTER,
        properties = mapOf(
            "screen" to screen.key,
            "filter_type" to filterType.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The key is camelCase "fromScreen", unlike the snake_case keys elsewhere, so consumers must
     * match it exactly.
     */
    data class AddSideGameTap(
        val fromScreen: SideGameFromScreen
    ) : AnalyticsEvent(
        event = AnalyticsEvents.ADD_SIDE_GAME_TAP,
        properties = mapOf(
            "fromScreen" to fromScreen.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class AppVersionUpdated(
        val currentVersion: String,
        val previousVersion: String
    ) : AnalyticsEvent(
        event = AnalyticsEvents.APP_VERSION_UPDATED,
        properties = mapOf(
            "current_version" to currentVersion,
            "previous_version" to previousVersion
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data object AppleSignInFromSignUpButton : AnalyticsEvent(
        event = AnalyticsEvents.APPLE_SIGN_IN_FROM_SIGN_UP_BUTTON,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Shares its property shape with AutoDrawOpen, so the creation token can pair an open with its
     * cancel.
     */
    data class AutoDrawCancel(
        val screen: RoundSetupScreen,
        val roundGroupCreationToken: String
    ) : AnalyticsEvent(
        event = AnalyticsEvents.AUTO_DRAW_CANCEL,
        properties = mapOf(
            "screen" to screen.key,
            "round_group_creation_token" to roundGroupCreationToken
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class AutoDrawOpen(
        val screen: RoundSetupScreen,
        val roundGroupCreationToken: String
    ) : AnalyticsEvent(
        event = AnalyticsEvents.AUTO_DRAW_OPEN,
        properties = mapOf(
            "screen" to screen.key,
            "round_group_creation_token" to roundGroupCreationToken
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Adds the chosen formation method's key to the same screen and token properties.
     */
    data class AutoDrawSelect(
        val screen: RoundSetupScreen,
        val method: FormationSetup,
        val roundGroupCreationToken: String
    ) : AnalyticsEvent(
        event = AnalyticsEvents.AUTO_DRAW_SELECT,
        properties = mapOf(
            "screen" to screen.key,
            "method" to method.key,
            "round_group_creation_token" to roundGroupCreationToken
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class CancelGuest(
        val screen: RoundSetupScreen,
        val method: DismissMethod
    ) : AnalyticsEvent(
        event = AnalyticsEvents.CANCEL_GUEST,
        properties = mapOf(
            "screen" to screen.key,
            "method" to method.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )
}
