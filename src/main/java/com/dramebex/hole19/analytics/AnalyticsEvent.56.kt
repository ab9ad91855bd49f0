package com.dramebex.hole19.analytics

// Each nested type passes its event name, its properties and its destinations up to the base
// AnalyticsEvent.
sealed class AnalyticsEvent(
    val events: AnalyticsEvents,
    val params: Map<String, Any?>? = null,
    val destinations: Array<AnalyticsDestinations>
) {
    /**
     * The params map is built once, from the constructor values, when the event is created.
     * distanceToCourseInMeters may be null, and its key is still present with a null value.
     */
    data class RoundSetup(
        val startingRoundFrom: RoundSetupLaunchContext,
        val creationToken: String,
        val roundGroupCreationToken: String,
        val roundStartedNumber: Int,
        val distanceToCourseInMeters: Int?,
    ) : AnalyticsEvent(
        events = AnalyticsEvents.ROUND_SETUP,
        params =
            mapOf(
                "starting_round_from" to startingRoundFrom.key,
                "creation_token" to creationToken,
                "round_group_creation_token" to roundGroupCreationToken,
                "round_started_number" to roundStartedNumber,
                "distance_to_course_in_meters" to distanceToCourseInMeters,
            ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE)
    )

    /**
     * Passes no params, so params is null rather than an empty map. Anything reading params must
     * handle null.
     */
    data object RoundSetupSaveHomeCourseTapped: AnalyticsEvent(
        events = AnalyticsEvents.ROUND_SETUP_SAVE_HOME_COURSE_TAPPED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )
    /**
     * Like RoundSetupSaveHomeCourseTapped, this has null params and goes only to Mixpanel.
     */
    data object RoundSetupSaveHomeCourseDismissed: AnalyticsEvent(
        events = AnalyticsEvents.ROUND_SETUP_SAVE_HOME_COURSE_DISMISSED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )
    /**
     * Has null params and is sent only to Mixpanel, while RoundSetup also goes to Braze.
     */
    data object RoundSetupSelectDateTimeTapped: AnalyticsEvent(
        events = AnalyticsEvents.ROUND_SETUP_SELECT_DATE_TIME_TAPPED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )
    /**
     * A plain class, not a data class, so two instances built from the same values are not equal
     * and have no generated toString or copy. Nullable inputs such as roundId, draw and
     * scheduledTime stay in the map as keys with null values rather than being left out. Enum-like
     * inputs are stored by their key, not as the objects themselves.
     */
    class RoundStarted(
        val courseId: String,
        val scoringMode: ScoringMode,
        val handicap: Double?,
        val playingHandicap: Int,
        val inputMode: InputMode,
        val multiplayerGameMode: MultiplayerGameMode?,
        val tee: String,
        val multiplayer: Boolean,
        val numberOfPlayers: Int,
        val hcpRound: Boolean,
        val premiumMap: Boolean,
        val autoChangeHole: Boolean,
        val numberOfHolesWithNotes: Long,
        val matchPlay: Boolean,
        val leaderboard: Boolean,
        val roundId: Long?,
        val creationToken: String,
        val roundGroupCreationToken: String,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int,
        val distanceToCourseInMeters: Int?,
        val distanceArcs: Boolean,
        val startType: RoundStartType,
        val origin: RoundOrigin,
        val draw: FormationSetup?,
        val numberGroups: Int?,
        val myGroup: Int?,
        val myPosition: Int?,
        val userHandicap: Double?,
        val startTime: String,
        val scheduledTime: String?,
        val sgBetterBallCount: Int,
        val sgInGroupCount: Int,
        val privateMode: Boolean
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_STARTED,
        params = mapOf(
            "course_id" to courseId,
            "scoring_mode" to scoringMode.key,
            "handicap" to handicap,
            "playing_handicap" to playingHandicap,
            "input_mode" to inputMode.key,
            "multiplayer_game_mode" to multiplayerGameMode?.key,
            "tee" to tee,
            "multiplayer" to multiplayer,
            "number_of_players" to numberOfPlayers,
            "hcp_round" to hcpRound,
            "premium_map" to premiumMap,
            "auto_change_hole" to autoChangeHole,
            "number_of_holes_with_notes" to numberOfHolesWithNotes,
            "match_play" to matchPlay,
            "leaderboard" to leaderboard,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "round_group_creation_token" to roundGroupCreationToken,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
            "distance_to_course_in_meters" to distanceToCourseInMeters,
            "distance_arcs" to distanceArcs,
            "startType" to startType.key,
            "origin" to origin.key,
            "draw" to draw?.key,
            "number_groups" to numberGroups,
            "my_group" to myGroup,
            "my_position" to myPosition,
            "user_handicap" to userHandicap,
            "start_time" to startTime,
            "scheduled_time" to scheduledTime,
            "sg_better_ball_count" to sgBetterBallCount,
            "sg_in_group_count" to sgInGroupCount,
            "private_mode" to privateMode
        ),
        destinations = arrayOf(
            AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE, AnalyticsDestinations.KOCHAVA
        )
    )
}
