/*
 * Models each analytics event as a subtype of one sealed class that fixes three things: the event
 * name, a parameter map and the destinations that should receive it. RoundScheduled builds its map
 * from its own constructor values when it is created. Nullable values pass through orEmpty() and
 * booleans pass through asAnalyticsBoolean() before being stored. The two data objects carry no
 * parameters and name MIXPANEL as their only destination.
 */
package com.dramebex.hole19.analytics

/**
 * Subtypes pass only what differs from the defaults, which are an empty map and every
 * AnalyticsDestinations value. The map's value type is non-null Any, so a nullable field cannot be
 * stored directly and must first be converted, as RoundScheduled does with orEmpty(). Kotlin's
 * values() returns a fresh array on each call. As a result, each default instance gets its own
 * array, and array fields compare by reference rather than by content.
 */
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val params: Map<String, Any> = emptyMap(),
    val destinations: Array<AnalyticsDestinations> = AnalyticsDestinations.values(),
) {

    /** Analytics: Round scheduled. */
    data class RoundScheduled(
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
        val matchPlay: Boolean,
        val leaderboard: Boolean,
        val roundId: Long?,
        val creationToken: String,
        val roundGroupCreationToken: String,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int,
        val distanceToCourseInMeters: Int?,
        val draw: FormationSetup?,
        val setupTime: String,
        val scheduleTime: String,
        val numberGroups: Int?,
        val myGroup: Int?,
        val myPosition: Int?,
        val userHandicap: Double?,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_SCHEDULED,
        params = mapOf(
            AnalyticsParams.COURSE_ID to courseId,
            AnalyticsParams.COURSE_NAME to courseName,
            AnalyticsParams.SCORING_MODE to scoringMode.key,
            AnalyticsParams.MULTIPLAYER_GAME_MODE to multiplayerGameMode?.key.orEmpty(),
            AnalyticsParams.TEE to tee,
            AnalyticsParams.IS_MULTIPLAYER to multiplayer.asAnalyticsBoolean(),
            AnalyticsParams.NUMBER_OF_PLAYERS to numberOfPlayers,
            AnalyticsParams.PREMIUM_MAP to premiumMap.asAnalyticsBoolean(),
            AnalyticsParams.MATCH_PLAY to matchPlay.asAnalyticsBoolean(),
            AnalyticsParams.ROUND_ID to roundId.orEmpty(),
            AnalyticsParams.ROUND_GROUP_CREATION_TOKEN to roundGroupCreationToken,
            AnalyticsParams.SCHEDULE_TIME to scheduleTime,
            AnalyticsParams.SETUP_TIME to setupTime,
            AnalyticsParams.HANDICAP to handicap.orEmpty(),
            AnalyticsParams.PLAYING_HANDICAP to playingHandicap,
            AnalyticsParams.NUMBER_GROUPS to numberGroups.orEmpty(),
            AnalyticsParams.MY_GROUP to myGroup.orEmpty(),
            AnalyticsParams.MY_POSITION to myPosition.orEmpty(),
        ),
    )

    /** Analytics: Deleting scheduled round. */
    data object RoundScheduledDelete : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_SCHEDULED_DELETE,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** Analytics: Scheduled round notification tapped. */
    data object RoundScheduledNotificationTap : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_SCHEDULED_NOTIFICATION_TAP,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )
}
