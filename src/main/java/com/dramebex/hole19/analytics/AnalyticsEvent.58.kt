/*
 * Represents analytics events as typed objects. Each event pairs an event identifier with a flat,
 * string-keyed property map and a list of destinations. Every subclass takes its fields as
 * constructor parameters and turns them into the map when the superclass is constructed, so the
 * map is fixed when the event is created. Enum-like fields are sent as their analyticsValue,
 * originString or key rather than as objects. Nullable fields stay in the map with null values.
 */
package com.dramebex.hole19.analytics

/**
 * Because the class is sealed, the subclasses below are the full set that a `when` over
 * AnalyticsEvent must cover. A subclass that passes no destinations goes to
 * AnalyticsDestinations.ALL. One that passes no properties carries an empty map.
 */
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?> = mapOf(),
    val destinations: Array<AnalyticsDestinations> = arrayOf(AnalyticsDestinations.ALL),
) {

    /**
     * This event uses the default destinations, so unlike the other events here it is not limited
     * to MIXPANEL. Most keys are snake_case forms of the field names, but roundStartedNumber is
     * sent as "round_number", startType as "round_start_type" and draw as "formation_setup". Null
     * optionals such as handicap or draw stay in the map as null entries rather than being
     * dropped.
     */
    data class RoundStarted(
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
        val privateMode: Boolean,
    ) : AnalyticsEvent(AnalyticsEvents.ROUND_STARTED, mapOf(
        "course_id" to courseId,
        "scoring_mode" to scoringMode.analyticsValue,
        "handicap" to handicap,
        "playing_handicap" to playingHandicap,
        "input_mode" to inputMode.analyticsValue,
        "multiplayer_game_mode" to multiplayerGameMode?.analyticsValue,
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
        "course_identitiy_id" to courseIdentityId,
        "course_name" to courseName,
        "round_number" to roundStartedNumber,
        "distance_to_course_in_meters" to distanceToCourseInMeters,
        "distance_arcs" to distanceArcs,
        "round_start_type" to startType.analyticsValue,
        "round_origin" to origin.originString,
        "formation_setup" to draw?.analyticsValue,
        "number_groups" to numberGroups,
        "my_group" to myGroup,
        "my_position" to myPosition,
        "user_handicap" to userHandicap,
        "start_time" to startTime,
        "scheduled_time" to scheduledTime,
        "sg_better_ball_count" to sgBetterBallCount,
        "sg_in_group_count" to sgInGroupCount,
        "private_mode" to privateMode,
    ))

    /**
     * Reports one boolean per map entry and goes to MIXPANEL alone. Its "auto_change_hole" and
     * "distance_arcs" keys match those in RoundStarted, so the two events share those property
     * names.
     */
    data class RoundStartedFlyoverStatus(
        val showDifferentialScore: Boolean,
        val goLive: Boolean,
        val playsLike: Boolean,
        val autoChangeHole: Boolean,
        val clubRecommendation: Boolean,
        val shotDispersionTool: Boolean,
        val distanceArcs: Boolean,
        val distancesToHazards: Boolean,
        val predictedShots: Boolean,
        val autoZoom: Boolean,
        val autoTarget: Boolean,
        val leftHandedMode: Boolean
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_STARTED_FLYOVER_STATUS,
        properties = mapOf(
            "show_differential_score" to showDifferentialScore,
            "go_live" to goLive,
            "plays_like" to playsLike,
            "auto_change_hole" to autoChangeHole,
            "club_recommendation" to clubRecommendation,
            "shot_dispersion_tool" to shotDispersionTool,
            "distance_arcs" to distanceArcs,
            "distances_to_hazards" to distancesToHazards,
            "predicted_shots" to predictedShots,
            "auto_zoom" to autoZoom,
            "auto_target" to autoTarget,
            "left_handed_mode" to leftHandedMode
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * from is sent as its key. A null roundId still produces a "round_id" entry with a null value.
     */
    data class RoundSummaryEditRoundTapped(
        val from: RoundSummaryEditRoundFrom,
        val roundId: Long?,
        ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SUMMARY_EDIT_ROUND_TAPPED,
        properties = mapOf(
            "from" to from.key,
            "round_id" to roundId,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Sends the boolean under the generic "value" key alongside the round id, to MIXPANEL only.
     */
    data class RoundSummaryIncludeInStatsToggled(
        val roundId: Long?,
        val value: Boolean,
        ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SUMMARY_INCLUDE_IN_STATS_TOGGLED,
        properties = mapOf(
            "round_id" to roundId,
            "value" to value,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )
}
