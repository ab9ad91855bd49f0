package com.dramebex.hole19.analytics

// Analytics events: the nested side-game save and update events and the sign-in button and
// screen events, each sent to Mixpanel with its properties.
abstract class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?>,
    val destinations: Array<AnalyticsDestinations>
) {
    /**
     * Mode and scoring mode are sent as their key, not the enum name. A null custom team name
     * stays in the map as a null value rather than being dropped.
     */
    data class SideGameSave(
        val mode: SideGameMode,
        val scoringMode: ScoringMode,
        val customTeamAName: String?,
        val customTeamBName: String?,
        val numPlayersTeamA: Int,
        val numPlayersTeamB: Int,
        val roundGroupCreationToken: String
    ) : AnalyticsEvent(
            event = AnalyticsEvents.SIDE_GAME_SAVE,
            properties = mapOf(
                "mode" to mode.key,
                "scoring_mode" to scoringMode.key,
                "custom_team_a_name" to customTeamAName,
                "custom_team_b_name" to customTeamBName,
                "num_players_team_a" to numPlayersTeamA,
                "num_players_team_b" to numPlayersTeamB,
                "round_group_creation_token" to roundGroupCreationToken
            ),
            destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
        )

    /**
     * Same property keys as SideGameSave; only the event name differs, so keep the two maps in
     * step if a field is added.
     */
    data class SideGameUpdate(
        val mode: SideGameMode,
        val scoringMode: ScoringMode,
        val customTeamAName: String?,
        val customTeamBName: String?,
        val numPlayersTeamA: Int,
        val numPlayersTeamB: Int,
        val roundGroupCreationToken: String
    ) : AnalyticsEvent(
            event = AnalyticsEvents.SIDE_GAME_UPDATE,
            properties = mapOf(
                "mode" to mode.key,
                "scoring_mode" to scoringMode.key,
                "custom_team_a_name" to customTeamAName,
                "custom_team_b_name" to customTeamBName,
                "num_players_team_a" to numPlayersTeamA,
                "num_players_team_b" to numPlayersTeamB,
                "round_group_creation_token" to roundGroupCreationToken
            ),
            destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
        )

    /**
     * This property key is camelCase, unlike the snake_case keys of the side-game events.
     */
    data class SignInButtonTapped(val fromCreateAccountScreen: Boolean) : AnalyticsEvent(
        event = AnalyticsEvents.SIGN_IN_BUTTON_TAPPED,
        properties = mapOf("fromCreateAccountScreen" to fromCreateAccountScreen),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Uses the same camelCase property key as SignInButtonTapped.
     */
    data class SignInScreenShown(val fromCreateAccountScreen: Boolean) : AnalyticsEvent(
        event = AnalyticsEvents.SIGN_IN_SCREEN_SHOWN,
        properties = mapOf("fromCreateAccountScreen" to fromCreateAccountScreen),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )
}
