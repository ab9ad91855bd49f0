/*
 * Groups the value types that describe a round at each stage it passes through: scheduling, start,
 * saving and deletion. Every stage type embeds one shared RoundSetupDetails, which may itself
 * carry a RoundFormation, so the common setup fields are built once and reused in each stage
 * record. Being data classes, they get value equality, hashCode, toString and copy from Kotlin.
 */
package com.dramebex.hole19.analytics

/**
 * An internal object used only as a namespace, visible within this module, and it holds no state.
 */
internal object RoundAnalyticsData {
    /**
     * Only playedRounds, roundFormationData and gameMode may be null; every other setup field must
     * be supplied.
     */
    data class RoundSetupDetails(
        val facilityId: String,
        val courseId: String,
        val courseName: String,
        val playedRounds: Int?,
        val autoChangeHole: Boolean,
        val distanceArcsVisible: Boolean,
        val inputMode: InputMode,
        val scoringMode: ScoringMode,
        val roundCreationToken: String,
        val roundGroupCreationToken: String,
        val roundFormationData: RoundFormation?,
        val gameMode: MultiplayerGameMode?,
        val isMatchplay: Boolean
    )

    /**
     * courseId appears both here and inside setupDetails, and nothing in this type ties the two
     * together. setupTime and scheduleTime are plain strings with no enforced format.
     */
    data class RoundScheduled(
        val setupDetails: RoundSetupDetails,
        val draw: FormationSetup?,
        val courseId: String,
        val handicap: Double?,
        val playingHandicap: Int,
        val teeName: String,
        val isMultiplayer: Boolean,
        val numberOfPlayers: Int,
        val isHcpRound: Boolean,
        val isUsingPremiumMaps: Boolean,
        val serverRoundId: Long,
        val distanceToCourseInMeters: Int?,
        val setupTime: String,
        val scheduleTime: String,
        val userHandicap: Double?
    )

    /**
     * handicap and userHandicap are nullable, while playingHandicap is always a non-null Int.
     */
    data class RoundStarted(
        val setupDetails: RoundSetupDetails,
        val notesCount: Long,
        val distanceToCourseInMeters: Int?,
        val numberOfPlayers: Int,
        val draw: FormationSetup?,
        val origin: RoundOrigin,
        val serverId: Long,
        val handicap: Double?,
        val userHandicap: Double?,
        val playingHandicap: Int,
        val isMultiplayer: Boolean,
        val teeName: String,
        val isHcpRound: Boolean,
        val type: RoundStartType,
        val isUsingPremiumMaps: Boolean
    )

    /**
     * startedAt, endedAt and durationInMinutes are stored independently and are not checked
     * against each other.
     */
    data class RoundSaved(
        val setupDetails: RoundSetupDetails,
        val numberOfPlayers: Int,
        val numberOfHolesWithNotes: Long,
        val batteryUsagePhone: Double?,
        val batteryUsageWatch: Double?,
        val fromScreen: RoundSavedFromScreen,
        val endedAt: String,
        val numberOfPlayedHoles: Int,
        val numberOfStrokes: Int,
        val startedAt: String,
        val isMultiplayer: Boolean,
        val durationInMinutes: Long,
        val isHcp: Boolean,
        val hasCustomStrokes: Boolean,
        val aggregateScore: Int?,
        val serverId: Long,
        val handicap: Double?,
        val playingHandicap: Int
    )

    /**
     * The three counts are plain Ints with no range checks.
     */
    data class RoundFormation(
        val numberOfFormations: Int,
        val myFormation: Int,
        val myPosition: Int
    )

    /**
     * Unlike RoundSaved, both the round id and the duration here may be null.
     */
    data class RoundDeleted(
        val setupDetails: RoundSetupDetails,
        val roundId: Long?,
        val numberOfPlayedHoles: Int,
        val totalStrokes: Int,
        val durationMinutes: Long?,
        val fromScreen: RoundDeleteFromScreen,
        val numberOfHolesWithNotes: Long,
    )
}
