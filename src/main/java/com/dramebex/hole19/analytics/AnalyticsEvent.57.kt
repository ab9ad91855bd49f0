/*
 * Defines a sealed hierarchy of analytics events. Its nested RoundStarted case is a data class
 * that bundles a round's scoring, input, player, course, draw and timing settings at start into
 * one value that callers pass as a single event. Fields such as roundId, handicap and draw are
 * nullable and may be absent, while the creation tokens, course name and start time must be
 * non-null.
 */
package com.dramebex.hole19.analytics

/**
 * Because the class is sealed, its subclasses must be declared in this package and module, so the
 * compiler can check a when over AnalyticsEvent for exhaustiveness.
 */
sealed class AnalyticsEvent {
    /**
     * Carries the details of a round that has been started.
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
        val privateMode: Boolean
    ) : AnalyticsEvent()
}
