/*
 * Defines the fixed set of analytics events; each subtype fixes its event name, builds a
 * snake_case property map from its own fields and names the destinations that receive it.
 * Enum-like inputs such as screen, device and input type go into the map as their key, not the
 * object.
 */
package com.dramebex.hole19.analytics

/**
 * A null properties value means the event carries no map at all, which differs from an empty map;
 * destinations is vararg, so subtypes list it after the map.
 */
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    vararg val destinations: AnalyticsDestinations
) {
    /**
     * Each before/after pair is sent under its own key even when null, so the key set stays the
     * same whichever fields are set.
     */
    data class SaveGuest(
        val screen: RoundSetupScreen,
        val fromName: String?,
        val toName: String,
        val fromEmail: String?,
        val toEmail: String?,
        val fromHcp: Float?,
        val toHcp: Float?
    ) : AnalyticsEvent(
        AnalyticsEvents.SAVE_GUEST,
        mapOf(
            "screen" to screen.key,
            "from_name" to fromName,
            "to_name" to toName,
            "from_email" to fromEmail,
            "to_email" to toEmail,
            "from_hcp" to fromHcp,
            "to_hcp" to toHcp,
        ),
        AnalyticsDestinations.MIXPANEL
    )

    data class SavePlayerSettings(
        val screen: RoundSetupScreen,
        val playerId: String?,
        val fromTee: String,
        val toTee: String,
        val fromHcp: Float?,
        val toHcp: Float?
    ) : AnalyticsEvent(
        AnalyticsEvents.SAVE_PLAYER_SETTINGS,
        mapOf(
            "screen" to screen.key,
            "player_id" to playerId,
            "from_tee" to fromTee,
            "to_tee" to toTee,
            "from_hcp" to fromHcp,
            "to_hcp" to toHcp
        ),
        AnalyticsDestinations.MIXPANEL
    )

    /**
     * No properties are passed, so destinations must be given by name and properties keeps its
     * null default.
     */
    data object ScoreConfirmMoreMenuOpened : AnalyticsEvent(
        AnalyticsEvents.SCORE_CONFIRM_MORE_MENU_OPENED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The hole, from and to integers go into the map unchanged.
     */
    data class ScoreInput(
        val destinationPlayer: String?,
        val hole: Int,
        val device: Device,
        val from: Int,
        val to: Int,
        val inputType: ScoreInputType,
        val roundGroupCreationToken: String?,
    ): AnalyticsEvent(
        AnalyticsEvents.SCORE_INPUT,
        mapOf(
            "destination_player" to destinationPlayer,
            "hole" to hole,
            "device" to device.key,
            "from" to from,
            "to" to to,
            "input_type" to inputType.key,
            "round_group_creation_token" to roundGroupCreationToken
        ),
        AnalyticsDestinations.MIXPANEL
    )
}
